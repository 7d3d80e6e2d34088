package com.ibm.sysmgt.raidmgr.dataproc.util;

import java.util.Vector;

/**
 * A holder of arrays. A null filter accepts every array.
 */
public interface ArrayCollectionIntf {
	public Vector getArrayCollection(ArrayFilterIntf filter);
}
