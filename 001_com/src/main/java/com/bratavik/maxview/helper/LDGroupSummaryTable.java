package com.bratavik.maxview.helper;

import java.io.Serializable;

/**
 * A row of the maxCache group summary: the tree node of the logical device it stands for.
 */
public class LDGroupSummaryTable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nodeID;

	public String getNodeID() {
		return nodeID;
	}

	public void setNodeID(String nodeID) {
		this.nodeID = nodeID;
	}
}
