package com.ibm.cics.common.util;

/**
 * A StaleableEventListener that will be removed from the EventManager when made 
 * stale (if the setEventManager() is set to the event manager being used).
 *
 * @param <T>
 */
public abstract class StaleableEventListener<T> extends Staleable implements
		IStaleableEventListener<T> {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2015 " + //$NON-NLS-1$
	"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private EventManager<T> eventManager;
	
	protected void setEventManager(EventManager<T> eventManager) {
		this.eventManager = eventManager;
	}
	
	@Override
	public synchronized void makeStale() {
		// The flag is set before removal, so isStale() is already true while removeListener runs.
		// Without setEventManager, only the flag changes.
		super.makeStale();
		if (eventManager != null) {
			eventManager.removeListener(this);
		}
	}
}
