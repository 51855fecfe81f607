package com.ibm.cics.common.util;

public interface IStaleable {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** Marks this object as stale; isStale() returns true afterwards.
	 */
	public void makeStale();
	
	/**
	 * Reports whether makeStale() has been called. Staleable never clears the flag once it is set.
	 */
	public boolean isStale();
}
