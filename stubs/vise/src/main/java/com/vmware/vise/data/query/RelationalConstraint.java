// Stand-in for the vSphere client SDK type com.vmware.vise.data.query.RelationalConstraint: only the members the plug-in uses.
package com.vmware.vise.data.query;

import com.vmware.vise.data.Constraint;

public class RelationalConstraint extends Constraint {
	public String relation;
	public Constraint constraintOnRelatedObject;
	public boolean hasInverseRelation;
}
