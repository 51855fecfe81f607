/*
 * Declares a single callback that receives a value of type T on each call to event; the interface
 * keeps no state.
 */
package com.ibm.cics.common.util;

public interface IEventListener<T> {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	void event(T event);
}
