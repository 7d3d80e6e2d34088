// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.type: only the members the plug-in uses.
package com.vmware.vise.data.query;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The object types a data provider answers for, comma separated; the host routes queries by it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface type {
	String value();
}
