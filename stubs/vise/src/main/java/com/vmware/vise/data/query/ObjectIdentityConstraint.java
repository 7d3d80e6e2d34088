// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.ObjectIdentityConstraint: only the members the plug-in uses.
package com.vmware.vise.data.query;

import com.vmware.vise.data.Constraint;

public class ObjectIdentityConstraint extends Constraint {
	public Object target;
}
