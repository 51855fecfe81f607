/*
 * Broadcasts events of type T to registered listeners that can be marked stale. Stale listeners
 * are dropped lazily, at the next notifyListeners pass, and not when they are marked. A listener
 * that throws during delivery is made stale, so it is skipped and removed on the following pass.
 * The copy-on-write list lets a pass remove entries while it iterates.
 */
package com.ibm.cics.common.util;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager<T> {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655EX1 (c) Copyright Acme Software 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(EventManager.class);

	/**
	 * Iteration walks a snapshot, so removals during notifyListeners do not disturb the loop. The
	 * same listener may be added twice and will then be notified twice.
	 */
	private CopyOnWriteArrayList<IStaleableEventListener<T>> listeners = new CopyOnWriteArrayList<IStaleableEventListener<T>>();

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void addListener(IStaleableEventListener<T> listener) {
		DEBUG.enter("addListener", listener); //$NON-NLS-1$
		if (listener != null) {
			listeners.add(listener);
			// Listeners of this subtype are handed a reference back to this manager.
			if(listener instanceof StaleableEventListener) {
				((StaleableEventListener)listener).setEventManager(this);
			}
		} else {
			// A null listener is not stored. A new Throwable is logged so the caller's stack shows
			// where it came from.
			DEBUG.error("addListener", new Throwable("Added null listener"));
		}
		DEBUG.exit("addListener", listeners); //$NON-NLS-1$
	}

	public void notifyListeners(T event) {
		DEBUG.enter("notifyListeners", event); //$NON-NLS-1$
		for (IStaleableEventListener<T> listener : listeners) {
			// Locking the listener keeps the staleness check and the delivery together, as far as
			// other code that locks the same listener is concerned.
			synchronized (listener) {
				if (listener.isStale()) {
					// listener has been made stale since the call to 'notifyListeners'
					DEBUG.event("notifyListeners", "Removing stale listener: " + listener); //$NON-NLS-1$ //$NON-NLS-2$
					removeListener(listener);
				} else {
					try {
						DEBUG.event("notifyListeners", "Notifying: " + listener); //$NON-NLS-1$ //$NON-NLS-2$
						listener.event(event);
					} catch (Exception ex) {
						DEBUG.error("notifyListeners", "Exception occurred processing listener '" + listener + "'. Listener has been disabled", ex);
						// The failing listener is not removed here. It is dropped on the next
						// notifyListeners call when the stale check finds it.
						listener.makeStale();
					}
				}
			}

		}
		DEBUG.exit("notifyListeners"); //$NON-NLS-1$
	}

	void removeListener(IStaleableEventListener<T> listener) {
		// Removes only the first matching entry, so a listener added twice stays registered once.
		listeners.remove(listener);
	}

	public void dispose() {
		// After dispose, notifyListeners delivers nothing until listeners are added again.
		listeners.clear();
	}

}
