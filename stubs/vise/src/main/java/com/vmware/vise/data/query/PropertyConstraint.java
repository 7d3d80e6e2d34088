// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.PropertyConstraint: only the members the plug-in uses.
package com.vmware.vise.data.query;

import com.vmware.vise.data.Constraint;

public class PropertyConstraint extends Constraint {
	public String propertyName;
	public Object comparableValue;
	public Comparator comparator;
}
