/*
 * Registers one pausable task with a SessionListener, opens two sessions and ends them one at a
 * time. The task keeps running after the first session ends and is paused after the second;
 * SimulatedGui is started inside the test and stopped after it.
 */
package com.ibm.sysmgt.raidmgr.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.testsupport.SimulatedGui;

import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.HttpSessionEvent;

class SessionListenerTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	/** The task monitor goes on while a user is still logged in, and pauses when the last one leaves. */
	@Test
	void endingOneOfTwoSessionsKeepsTheTasksRunning() throws Exception {
		SimulatedGui.start();
		final SessionListener listener = new SessionListener();
		// The empty anonymous subclass is enough to get an instance of PausableTask.
		final PausableTask task = new PausableTask() {
		};
		listener.register(task);
		final HttpSession first = session("first"), second = session("second");
		listener.newSessionCreated(first);
		listener.newSessionCreated(second);

		listener.sessionDestroyed(new HttpSessionEvent(second));
		assertFalse(task.isPause());
		listener.sessionDestroyed(new HttpSessionEvent(first));
		assertTrue(task.isPause());
	}

	private static HttpSession session(String id) {
		// Sessions differ only by the id that getId returns; every other method answers null.
		return (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class<?>[] { HttpSession.class },
				(proxy, method, args) -> method.getName().equals("getId") ? id : null);
	}
}
