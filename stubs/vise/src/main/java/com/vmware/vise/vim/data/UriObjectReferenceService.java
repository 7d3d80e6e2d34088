// Stand-in for the object reference service that the vSphere client hands to a plug-in
// (a VimObjectReferenceService): references are URIs of the form urn:<type>:<URL-encoded id>,
// e.g. urn:maxView:Controller:host-a-controller-1, and a reference's uid is its string form.
// Only references the plug-in has made resolve back from their uid.
package com.vmware.vise.vim.data;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UriObjectReferenceService implements VimObjectReferenceService {

	private static final String PREFIX = "urn:";

	private final Map<String, URI> made = new ConcurrentHashMap<>();

	@Override
	public Object getReference(String type, String id, String serverGuid) {
		URI reference = URI.create(PREFIX + type + ":" + URLEncoder.encode(id, StandardCharsets.UTF_8));
		made.put(reference.toString(), reference);
		return reference;
	}

	/** The reference whose uid this is, or null when no reference of that uid was made. */
	@Override
	public Object getReference(String uid) {
		return uid == null ? null : made.get(uid);
	}

	@Override
	public String getUid(Object reference) {
		return (reference instanceof URI) ? reference.toString() : null;
	}

	@Override
	public String getResourceObjectType(Object reference) {
		String uid = getUid(reference);
		if (uid == null || !uid.startsWith(PREFIX) || uid.lastIndexOf(':') <= PREFIX.length()) {
			return null;
		}
		return uid.substring(PREFIX.length(), uid.lastIndexOf(':'));
	}
}
