/*
 * Checks that EventManager delivers each notification to its registered listeners and stops
 * delivering to a listener once it is stale. It also checks that a null registration does not
 * break notification and that nothing is delivered after dispose. A listener whose event method
 * throws is made stale, while the other listeners still get the event.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventManagerTest {

	/**
	 * Records each event and throws on "fail", so that the failure path can be driven.
	 */
	private static class Recorder extends StaleableEventListener<String> {
		final List<String> events = new ArrayList<String>();

		@Override
		public void event(String event) {
			events.add(event);
			if (event.equals("fail")) {
				throw new IllegalStateException(event);
			}
		}
	}

	/**
	 * Records events like Recorder but is built from Staleable plus the listener interface, to
	 * show that this combination is honoured as well.
	 */
	private static class PlainRecorder extends Staleable implements IStaleableEventListener<String> {
		final List<String> events = new ArrayList<String>();

		@Override
		public void event(String event) {
			events.add(event);
		}
	}

	@Test
	void liveListenersGetEveryEventAndStaleOnesAreRemoved() {
		EventManager<String> manager = new EventManager<String>();
		Recorder live = new Recorder();
		Recorder leaving = new Recorder();
		PlainRecorder plain = new PlainRecorder();
		manager.addListener(live);
		manager.addListener(leaving);
		manager.addListener(plain);
		// A null listener is added to show that the later notifications still succeed.
		manager.addListener(null);
		manager.notifyListeners("a");
		// Making a listener stale between two notifications is enough for it to miss "b".
		leaving.makeStale();
		plain.makeStale();
		manager.notifyListeners("b");
		assertEquals(Arrays.asList("a", "b"), live.events);
		assertEquals(Arrays.asList("a"), leaving.events);
		assertEquals(Arrays.asList("a"), plain.events);
		manager.dispose();
		manager.notifyListeners("c");
		assertEquals(Arrays.asList("a", "b"), live.events);
	}

	@Test
	void aListenerThatThrowsIsMadeStaleAndRemoved() {
		EventManager<String> manager = new EventManager<String>();
		Recorder failing = new Recorder();
		PlainRecorder other = new PlainRecorder();
		manager.addListener(failing);
		manager.addListener(other);
		manager.notifyListeners("fail");
		manager.notifyListeners("next");
		// The throwing listener became stale and got no further events, and the failure did not
		// keep the other listener from getting either event.
		assertTrue(failing.isStale());
		assertEquals(Collections.singletonList("fail"), failing.events);
		assertEquals(Arrays.asList("fail", "next"), other.events);
	}
}
