package com.ibm.cics.common.util;

/**
 * Factory for creating IDs and user ids.
 */
public class IDFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
		+"(c) Copyright IBM Corp. 2010 All Rights Reserved. US Government Users " //$NON-NLS-1$
		+"Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Read and incremented only inside the synchronized createNewId, so two calls in the same
	 * millisecond still get distinct IDs.
	 */
	private static int idCounter = 0;

	/**
	 * Gets the userid (up to the first 8 characters).
	 * 
	 * @return the userid
	 */
	public static String getUserid8() {
		String userID = System.getProperty("user.name"); //$NON-NLS-1$
		return truncateNospaces(userID, 8);
	}

	/**
	 * Get the user id with the sub-prefix.
	 * 
	 * @param prefix Can be the application name. (Must not be null)
	 * @param maxLength must be greater than the prefix length.
	 * 
	 * @return the prefixed userid, truncated to length
	 */
	public static String getUseridWithPrefix(String prefix, int maxLength) {
		// The prefix must be strictly shorter than maxLength so at least one user-name character
		// fits. For example, prefix "APP" with maxLength 8 and user "operator1" gives "APPopera".
		if (prefix == null || prefix.length() >= maxLength) {
			throw new IllegalArgumentException("'" + prefix + "' - " + maxLength); //$NON-NLS-1$ //$NON-NLS-2$
		}
		String userID = System.getProperty("user.name"); //$NON-NLS-1$
		return truncateNospaces(prefix + userID, maxLength);
	}

	/**
	 * This is a utility method that can trim the length of the string to
	 * be within the maxLength limit. One difference between this method and
	 * the string.substring() method is that it removes the first space that it
	 * finds and only takes the chars up to that space.
	 * 
	 * @param s
	 * @param maxLength
	 * @return the trimmed string.
	 */
	static String truncateNospaces(String s, int maxLength) {
		// Cuts at the first space, then at maxLength. ("ab cd", 8) gives "ab", a leading space
		// gives "", and ("abcdefghij k", 8) gives "abcdefgh".
		int index = s.indexOf(" "); //$NON-NLS-1$ // no spaces allowed(for user.name)
		if (index > maxLength) {
			index = maxLength;
		}
		if (index != -1) {
			s = s.substring(0, index);
		}
		if (s.length() > maxLength) {
			s = s.substring(0, maxLength);
		}
		return s;
	}

	/**
	 * Creates a new ID.
	 * 
	 * @return the current time in milliseconds and a counter, separated by "-"
	 */
	public static synchronized String createNewId() {
		// Produces "<millis>-<counter>". The counter is never reset and wraps to negative after
		// Integer.MAX_VALUE calls.
		return (String.valueOf(System.currentTimeMillis()) + "-" + String.valueOf(idCounter++)); //$NON-NLS-1$
	}
}
