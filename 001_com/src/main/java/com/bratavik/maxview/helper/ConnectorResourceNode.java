/*
 * Holds the text attributes of one connector lane (name, phy, lane, link rate, functional modes,
 * attached addresses, location, discovery protocol) plus flags for a navigation link and a
 * discovery-protocol warning icon. Values arrive through the eight-argument constructor or through
 * setters. Each of these traces a message through the shared logger when a reference argument is
 * null, then stores the value anyway, so null is always accepted. The adapter reference is
 * transient and must be supplied again after deserialization. Cloning is refused, and
 * deserialization first checks SerializablePermission when a SecurityManager is installed.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;

public final class ConnectorResourceNode implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Fetches the shared logger on every call; each caller checks the result for null before
	 * tracing, so a missing logger only silences the trace messages and never stops a value from
	 * being stored.
	 */
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * The string fields are volatile, so a value written by one thread is seen by readers on other
	 * threads; the two boolean fields and the adapter are plain fields without that guarantee.
	 */
	private volatile String displayName;
	private volatile String connectorPhy;
	private volatile String connectorLane;
	private volatile String linkRate;
	private volatile String laneFunctionalMode;
	private volatile String attachedSASPhyAddress;
	private volatile String connectorID;
	private boolean navigationLink;
	/**
	 * Transient, so default serialization skips it and a deserialized copy has a null adapter
	 * until setAdapter is called again.
	 */
	private transient CcodeAdapter adapter = null;
	/**
	 * This field and the ones below it are set only through setters; neither constructor assigns
	 * them, so they start as null or false.
	 */
	private volatile String connectorLocation ;
	private volatile String pendingFunctionalMode ;
	private volatile String action ;
	private volatile String attachedDriveCount ;
	private volatile String attachedPhyID ;
	private volatile String discoveryProtocol ;
	private boolean renderDiscoveryProtocolWarningIcon ;
	private volatile String discoveryProtocolWarningTooltip ;
	
	/**
	 * Leaves every field at its default (null strings, false flags, null adapter), so all values
	 * must come from the setters.
	 */
	public ConnectorResourceNode(){
		
	}
	
	/**
	 * Never rejects input: each null string is traced by name and then stored. For example,
	 * passing null as connectorPhy logs "connectorPhy is null", and getConnectorPhy later returns
	 * null.
	 */
	public ConnectorResourceNode(final String displayName, final String connectorPhy, final String connectorLane, final String linkRate, final String laneFunctionalMode, final String attachedSASPhyAddress, final String connectorID, final boolean navigationLink) {

		if ((displayName == null)) {
			if(getLogger() != null)
				getLogger().trace("displayName is null");
		}
		if ((connectorPhy == null)) {
			if(getLogger() != null)
				getLogger().trace("connectorPhy is null");
		}
		if ((connectorLane == null)) {
			if(getLogger() != null)
				getLogger().trace("connectorLane is null");
		}
		if ((linkRate == null)) {
			if(getLogger() != null)
				getLogger().trace("linkRate is null");
		}
		if ((laneFunctionalMode == null)) {
			if(getLogger() != null)
				getLogger().trace("laneFunctionalMode is null");
		}
		if ((attachedSASPhyAddress == null)) {
			if(getLogger() != null)
				getLogger().trace("attachedSASPhyAddress is null");
		}
		if ((connectorID == null)) {
			if(getLogger() != null)
				getLogger().trace("connectorID is null");
		}

		this.displayName = displayName;
		this.connectorPhy = connectorPhy;
		this.connectorLane = connectorLane;
		this.linkRate = linkRate;
		this.laneFunctionalMode = laneFunctionalMode;
		this.attachedSASPhyAddress = attachedSASPhyAddress;
		this.connectorID = connectorID;
		this.navigationLink = navigationLink;
		
	}

	public String getAction() {
		return action;
	}

	public CcodeAdapter getAdapter() {
		return adapter;
	}

	public String getAttachedDriveCount() {
		return attachedDriveCount;
	}

	public String getAttachedPhyID() {
		return attachedPhyID;
	}

	public String getAttachedSASPhyAddress() {
		return attachedSASPhyAddress;
	}

	public String getConnectorID() {
		return connectorID;
	}

	public String getConnectorLane() {
		return connectorLane;
	}

	public String getConnectorLocation() {
		return connectorLocation;
	}

	public String getConnectorPhy() {
		return connectorPhy;
	}

	public String getDiscoveryProtocol() {
		return discoveryProtocol;
	}

	public String getDiscoveryProtocolWarningTooltip() {
		return discoveryProtocolWarningTooltip;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getLaneFunctionalMode() {
		return laneFunctionalMode;
	}

	public String getLinkRate() {
		return linkRate;
	}

	public boolean getNavigationLink() {
		return navigationLink;
	}

	public String getPendingFunctionalMode() {
		return pendingFunctionalMode;
	}

	public boolean isRenderDiscoveryProtocolWarningIcon() {
		return renderDiscoveryProtocolWarningIcon;
	}

	/**
	 * This setter and the ones after it follow the same pattern: trace a null argument, then
	 * assign it, so a setter can clear a field back to null.
	 */
	public void setAction(final String action) {
		if ((action == null)) {
			if(getLogger() != null)
				getLogger().trace("action is null");
		}

		this.action = action;
		
	}

	/**
	 * The adapter is the only field not carried across serialization, so code holding a
	 * deserialized node must call this again before relying on getAdapter.
	 */
	public void setAdapter(final CcodeAdapter adapter) {
		if ((adapter == null)) {
			if(getLogger() != null)
				getLogger().trace("adapter is null");
		}

		this.adapter = adapter;
		
	}

	public void setAttachedDriveCount(final String attachedDriveCount) {
		if ((attachedDriveCount == null)) {
			if(getLogger() != null)
				getLogger().trace("attachedDriveCount is null");
		}

		this.attachedDriveCount = attachedDriveCount;
		
	}

	public void setAttachedPhyID(final String attachedPhyID) {
		if ((attachedPhyID == null)) {
			if(getLogger() != null)
				getLogger().trace("attachedPhyID is null");
		}

		this.attachedPhyID = attachedPhyID;
		
	}

	public void setAttachedSASPhyAddress(final String attachedSASPhyAddress) {
		if ((attachedSASPhyAddress == null)) {
			if(getLogger() != null)
				getLogger().trace("attachedSASPhyAddress is null");
		}

		this.attachedSASPhyAddress = attachedSASPhyAddress;
		
	}

	public void setConnectorID(final String connectorID) {
		if ((connectorID == null)) {
			if(getLogger() != null)
				getLogger().trace("connectorID is null");
		}

		this.connectorID = connectorID;
		
	}

	public void setConnectorLane(final String connectorLane) {
		if ((connectorLane == null)) {
			if(getLogger() != null)
				getLogger().trace("connectorLane is null");
		}

		this.connectorLane = connectorLane;
		
	}

	public void setConnectorLocation(final String connectorLocation) {
		if ((connectorLocation == null)) {
			if(getLogger() != null)
				getLogger().trace("connectorLocation is null");
		}

		this.connectorLocation = connectorLocation;
		
	}

	public void setConnectorPhy(final String connectorPhy) {
		if ((connectorPhy == null)) {
			if(getLogger() != null)
				getLogger().trace("connectorPhy is null");
		}

		this.connectorPhy = connectorPhy;
		
	}

	public void setDiscoveryProtocol(final String discoveryProtocol) {
		if ((discoveryProtocol == null)) {
			if(getLogger() != null)
				getLogger().trace("discoveryProtocol is null");
		}

		this.discoveryProtocol = discoveryProtocol;
		
	}

	public void setDiscoveryProtocolWarningTooltip(final String discoveryProtocolWarningTooltip) {
		if ((discoveryProtocolWarningTooltip == null)) {
			if(getLogger() != null)
				getLogger().trace("discoveryProtocolWarningTooltip is null");
		}

		this.discoveryProtocolWarningTooltip = discoveryProtocolWarningTooltip;
		
	}

	public void setDisplayName(final String displayName) {
		if ((displayName == null)) {
			if(getLogger() != null)
				getLogger().trace("displayName is null");
		}

		this.displayName = displayName;
		
	}

	public void setLaneFunctionalMode(final String laneFunctionalMode) {
		if ((laneFunctionalMode == null)) {
			if(getLogger() != null)
				getLogger().trace("laneFunctionalMode is null");
		}

		this.laneFunctionalMode = laneFunctionalMode;
		
	}

	public void setLinkRate(final String linkRate) {
		if ((linkRate == null)) {
			if(getLogger() != null)
				getLogger().trace("linkRate is null");
		}

		this.linkRate = linkRate;
		
	}

	public void setNavigationLink(final boolean navigationLink) {
		if (((Boolean) navigationLink == null)) {
			if(getLogger() != null)
				getLogger().trace("navigationLink is null");
		}

		this.navigationLink = navigationLink;
		
	}

	public void setPendingFunctionalMode(final String pendingFunctionalMode) {
		if ((pendingFunctionalMode == null)) {
			if(getLogger() != null)
				getLogger().trace("pendingFunctionalMode is null");
		}

		this.pendingFunctionalMode = pendingFunctionalMode;
		
	}

	public void setRenderDiscoveryProtocolWarningIcon(final boolean renderDiscoveryProtocolWarningIcon) {
		if (((Boolean) renderDiscoveryProtocolWarningIcon == null)) {
			if(getLogger() != null)
				getLogger().trace("renderDiscoveryProtocolWarningIcon is null");
		}

		this.renderDiscoveryProtocolWarningIcon = renderDiscoveryProtocolWarningIcon;
		
	}
	
	// Prevent cloning
	@Override
	public final ConnectorResourceNode clone() throws CloneNotSupportedException {
		// Always throws, so copies have to be built through the constructor and setters; the class
		// and the method are final, so no subclass can restore cloning.
		throw new CloneNotSupportedException();
	}

	// When a SecurityManager is installed, require SerializablePermission("allowDeserialization")
	private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
		// A null stream returns at once and leaves every field at its default.
		if (in == null) {
			return;
		}
		// The permission check runs before anything is read, so a refused caller gets a
		// SecurityException and no state from the stream is applied.
		if (!isAllowedToDeserialize()) {
			throw new SecurityException("Unauthorized deserialization");
		}

		// Restores every non-transient field from the stream, which leaves the transient adapter
		// unset.
		in.defaultReadObject();
		if (adapter != null) {
			final CcodeAdapter[] ccodeAdapters = { adapter };
			adapter = ccodeAdapters[0];
		}
	}

	/**
	 * With no SecurityManager installed, returns true. With one installed, returns true only if
	 * the allowDeserialization permission check passes. A SecurityException from the check is
	 * turned into false, so readObject reports the refusal with its own message.
	 */
	private boolean isAllowedToDeserialize() {
		final SecurityManager securityManager = System.getSecurityManager();
		if (securityManager != null) {
			try {
				securityManager.checkPermission(new SerializablePermission("allowDeserialization"));
				return true;
			} catch (final SecurityException se) {
				return false;
			}
		}
		return true;
	}
} // class ConnectorResourceNode
