// Stand-in for the object reference service that the vSphere client hands to a plug-in
// (a VimObjectReferenceService): references are URIs of the form urn:<type>:<URL-encoded id>,
// e.g. urn:maxView:Controller:host-a-controller-1, and a reference's uid is its string form.
package com.vmware.vise.vim.data;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class UriObjectReferenceService implements VimObjectReferenceService {

	private static final String PREFIX = "urn:";

	@Override
	public Object getReference(String type, String id, String serverGuid) {
		return URI.create(PREFIX + type + ":" + URLEncoder.encode(id, StandardCharsets.UTF_8));
	}

	/** The reference whose uid this is, or null when the uid is not of the reference form. */
	@Override
	public Object getReference(String uid) {
		if (uid == null || !uid.startsWith(PREFIX) || uid.lastIndexOf(':') <= PREFIX.length()) {
			return null;
		}
		try {
			return new URI(uid);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getUid(Object reference) {
		return (reference instanceof URI) ? reference.toString() : null;
	}

	@Override
	public String getResourceObjectType(Object reference) {
		String uid = getUid(reference);
		if (uid == null || getReference(uid) == null) {
			return null;
		}
		return uid.substring(PREFIX.length(), uid.lastIndexOf(':'));
	}
}
