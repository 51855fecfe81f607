package com.ibm.cics.common.util;

import java.util.List;

public class StringUtil {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2009, 2024 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final char BLANK_SPACE_CHAR 				= (char) 32;
	public static final char TILDE_CHAR						= (char) 126;
	public static final char INVERTED_EXCLAMATION_MARK		= (char) 161;
	public static final char Y_WITH_DIERESIS				= (char) 255;
	
	
	
	public static String toDisplayString(String aString) {
		if ( aString == null ) {
			return ""; //$NON-NLS-1$
		} else {
			return aString;
		}
	}

	
	/**
	 * Returns true if the string contains a character not in the list below:
	 * 
	 * 1) ASCII printable characters inclusive ( ' ' - '~' U+0020 - U+007E )
	 * 2) The ANSI/ISO-8859-1 Latin-1 Supplement block ( '\u00A1'.'\u00FF' ) 
	 * 
	 * @param string to check
	 * @return true if contains characters not in list, false otherwise
	 */
	public static boolean containsNonLatin1PrintableChars(String string) {
		// Control characters, U+007F to U+00A0, and anything above U+00FF count as bad, including
		// each half of a surrogate pair. An empty string returns false.
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			//-- if printable character outside of ranges return true
			if ( BLANK_SPACE_CHAR <= c && c <= TILDE_CHAR ) {
				continue;
			} 
			if ( INVERTED_EXCLAMATION_MARK <= c && c <= Y_WITH_DIERESIS ) {
				continue;
			}
			return true;
		}
		return false;
	}

	
	public static boolean isEmpty(String aString) {
		// trim() removes every character up to U+0020, so whitespace-only strings count as empty.
		if (aString == null || aString.trim().length() == 0) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isEmpty(char[] aChar) {
		if (aChar == null) {
			return true;
		}
		// Trimming through a String makes this overload match the String one, so whitespace-only
		// arrays are empty too.
		char[] aTrimmed = new String(aChar).trim().toCharArray();
		if (aTrimmed.length == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	
	
	public static boolean hasContent(String aString) {
		return !isEmpty(aString);
	}

	
	
	public static boolean hasContent(char[] aString) {
		return !isEmpty(aString);
	}
	
	
	
	/**
	 * Returns true if both s1 and s2 are null.
	 * 
	 * @param s1 one
	 * @param s2 two
	 * @return boolean true if objects are equal
	 */
	public static boolean safeEquals(Object s1, Object s2) {
		if ( s1 == null ) {
			if ( s2 == null ) return true;
			else return false;
		} else {
			return s1.equals(s2);
		}
	}
	
	public static String removeCharNulls(String input) {
		final char ascii0 = (char) 000;
	    // replaceAll takes a regex, and a lone NUL character matches itself literally. A null
	    // input throws NullPointerException.
	    return input.replaceAll(String.valueOf(ascii0), ""); //$NON-NLS-1$
	}

	/**
	 * Joins all the strings in the passed list, separating them with the passed delimiter.
	 * Converts objects to strings using String.valueOf()
	 * If the passed list is empty, an empty string is returned without any delimiter
	 * 
	 * 
	 * @param list
	 * @param delimeter
	 * 
	 */
	public static String join(List<?> list, String delimeter) {
	    
	    StringBuffer buff = new StringBuffer();
	    
	    for (Object o:list) {
	        if (buff.length()>0) {
	            buff.append(delimeter);
	        }
	        buff.append(String.valueOf(o));
	    }
	    
	    return buff.toString();
	}
	
	/**
	 * Creates a padded string equal to the total length specified
	 * 
	 * @param source the string to pad
	 * @param totalLength the new length of the string required
	 * @return a padded string of totalLength
	 * @throws IllegalArgumentException
	 */
	public static String padString(String source, int totalLength) throws IllegalArgumentException{
		// Pads on the right with spaces, e.g. "AB" to 5 gives "AB   ". Equal length returns the
		// text unchanged, and a longer source throws.
		if (source.length() > totalLength)
			throw new IllegalArgumentException("String to pad shorter than total length required"); //$NON-NLS-1$
		StringBuffer result = new StringBuffer();
		result.append(source);
		for (int j = source.length(); j < totalLength; ++j)
			result.append(StringUtil.BLANK_SPACE_CHAR);
		return result.toString();
	}
	
}
