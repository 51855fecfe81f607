/*
 * Keeps a stale flag that starts false and that makeStale only ever sets to true.
 */
package com.ibm.cics.common.util;

public class Staleable implements IStaleable {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2012 " +  //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$ 
		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private boolean stale = false;
	
	/**
	 * Synchronizing both methods makes a flag set in one thread visible to isStale in another.
	 */
	@Override
	public synchronized void makeStale() {
		stale = true;
	}
	
	@Override
	public synchronized boolean isStale() {
		return stale;
	}
}
