package com.ibm.cics.common.util;

public class String2NumberHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2009 " +  //$NON-NLS-1$
			 "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			  "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Removes the single quotes surrounding numbers, trimmed, if present.
	 * i.e. ' 33  ' becomes 33 (with no spaces or quotes)
	 *           
	 * @param input
	 * @return the cleaned number, or input if it is not a quoted number
	 */
	public static String cleanQuotedNumber(String input) {		
		String cleaned = input;
		if (cleaned != null) {
			// Requiring length over 1 keeps a lone quote from being treated as both opening and
			// closing. E.g. "' 33  '" gives "33", while "'3.5'" and "''" come back unchanged with
			// their quotes.
			if (cleaned.length() > 1 && cleaned.startsWith("'") && cleaned.endsWith("'")) { //$NON-NLS-1$ //$NON-NLS-2$
				cleaned = cleaned.substring(1);
				cleaned = cleaned.substring(0, cleaned.length() - 1);
				cleaned = cleaned.trim();
				if (isNumericFormat(cleaned)) {
					return cleaned;
				}
			}
		}
		
		return input;
	}
	
	static boolean isNumericFormat(String s) {
		boolean result = false;
		if (s != null) {
			try {
				// Long.parseLong accepts a leading sign, so "-5" counts, but values outside the
				// long range do not.
				Long.parseLong(s);
				result = true;
			} catch (Exception ignore) {
				result = false;
			}
		}
		return result;
	}
}
