/*
 * Joins the event callback and stale marking into one type, so a single listener object can
 * receive events and also be flagged stale.
 */
package com.ibm.cics.common.util;

public interface IStaleableEventListener<T> extends IEventListener<T>, IStaleable {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	//-- nothing to add to interface
}
