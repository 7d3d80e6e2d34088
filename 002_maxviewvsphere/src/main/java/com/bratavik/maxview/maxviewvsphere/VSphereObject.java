/*
 * Abstract base for objects exposed to the vSphere UI. Subclasses supply child linking, creation,
 * result items, property lookup and a reference, while the base keeps a type string and a map per
 * instance.
 */
package com.bratavik.maxview.maxviewvsphere;

import com.vmware.vise.data.query.ResultItem;

import java.util.HashMap;
import java.util.Map;

public abstract class VSphereObject {
   
   protected String type;
   protected Map<String,VSphereObject> map;
   
   public VSphereObject() { 
      map = new HashMap<>();
   }
   
   public abstract boolean add(VSphereObject item);
   public abstract VSphereObject create(VSphereObjectInfo vSphereObjectInfo, boolean addToMap);
   public abstract ResultItem createResultItem();
   public abstract Object getProperty(String property);
   public abstract Object getReference();
   
   public String getType() { 
      return this.type;
   }
   /**
    * Maps the key to this same instance in its own map.
    */
   public void put(String key) { 
      this.map.put(key, this);
   }
   public void setType(String type) { 
      this.type = type;
   }
}
