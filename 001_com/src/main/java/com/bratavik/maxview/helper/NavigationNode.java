package com.bratavik.maxview.helper;

import java.io.Serializable;

import org.primefaces.model.TreeNode;

/**
 * An entry of the back/forward navigation history: the tree node that was selected and the tab
 * that was open on it.
 */
public class NavigationNode implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TreeNode node;
	private int tabPosition;

	public NavigationNode(TreeNode node, int tabPosition) {
		this.node = node;
		this.tabPosition = tabPosition;
	}

	public TreeNode getNode() {
		return node;
	}

	public int getTabPosition() {
		return tabPosition;
	}

	public void setTabPosition(int tabPosition) {
		this.tabPosition = tabPosition;
	}
}
