/*
 * Tests dispatch through ActionsController.invoke, which takes the prefixed action id, a target
 * uid or null, and a JSON body or null, and answers with a map. One UriObjectReferenceService is
 * shared by the ObjectStore and the controller, so uids built in the tests are the form the
 * controller receives. The last test checks that an unknown action throws, and that
 * handleException turns that exception into a message map and an HTTP 500 status.
 */
package com.bratavik.maxview.maxviewvsphere.mvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bratavik.maxview.maxviewvsphere.ObjectStore;
import com.bratavik.maxview.maxviewvsphere.services.MaxViewServiceImpl;
import com.bratavik.maxview.maxviewvsphere.services.SampleActionServiceImpl;
import com.vmware.vise.vim.data.UriObjectReferenceService;

import java.lang.reflect.Proxy;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

/** ActionsController's dispatch of the actions that need no managed system. */
class ActionsControllerTest {
	/**
	 * Every action id passed to invoke is this prefix plus the action name, as in PREFIX +
	 * "sampleAction1".
	 */
	private static final String PREFIX = "com.bratavik.maxview.maxviewvsphere.";

	private final UriObjectReferenceService refs = new UriObjectReferenceService();
	private final ActionsController controller = new ActionsController(new SampleActionServiceImpl(),
			new MaxViewServiceImpl(new ObjectStore(refs)), refs);

	@Test
	void sampleActionsRunOnTheResolvedTarget() throws Exception {
		// The target reaches invoke as the uid string of a reference made through the shared
		// reference service.
		String target = refs.getUid(refs.getReference("maxView:Controller", "host-a-controller-1", null));
		assertEquals(Map.of("result", true), controller.invoke(PREFIX + "sampleAction1", target, null));
		// sampleAction2 is given a null target, and it still answers with result false rather than
		// failing.
		assertEquals(Map.of("result", false), controller.invoke(PREFIX + "sampleAction2", null, null));
		assertEquals(Map.of(), controller.invoke(PREFIX + "sampleAction3", target, null));
		// an object the plug-in never made is not resolved
		assertThrows(Exception.class, () -> controller.invoke(PREFIX + "sampleAction1", "urn:maxView:Controller:none", null));
	}

	@Test
	void importWithoutTheSignOnFlagIsParsed() throws Exception {
		// An empty selectedSystem list yields the "already exists" message.
		assertEquals(Map.of("result", "Add system failed, system(s) already exists"),
				controller.invoke(PREFIX + "host.importSystem", null, "{\"formData\":{},\"selectedSystem\":[]}"));
	}

	@Test
	void importOfASystemWithoutAddressFails() throws Exception {
		assertEquals(Map.of("result", "Add system failed for all system"), controller.invoke(PREFIX + "host.importSystem", null,
				"{\"formData\":{},\"selectedSystem\":[{\"systemName\":\"a\",\"username\":\"u\",\"password\":\"p\"}]}"));
	}

	@Test
	void unknownActionAnswersWithAnError() {
		Exception unknown = assertThrows(Exception.class, () -> controller.invoke(PREFIX + "bogus", null, null));
		// A one-element array lets the proxy's lambda write the status back to the test. The proxy
		// takes the first argument of the response method that handleException calls as that
		// status.
		int[] status = new int[1];
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (proxy, method, args) -> {
					status[0] = (Integer) args[0];
					return null;
				});
		assertEquals(Map.of("message", "Action no implemented! " + PREFIX + "bogus"),
				controller.handleException(unknown, response));
		assertEquals(500, status[0]);
	}
}
