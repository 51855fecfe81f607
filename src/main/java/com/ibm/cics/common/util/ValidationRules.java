package com.ibm.cics.common.util;

import java.text.MessageFormat;

/**
 * Basic validation rules for CICS values.
 *
 */
public class ValidationRules {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Character class content for the characters A-Z a-z 0-9 $@#./-_%&amp;&#162;?!:|"=&#172;,;&lt;&gt;
	 */
	private static final String CICS_ALLOWABLE_CHARS_1 = "A-Za-z0-9\\$@#\\./\\-_%&\u00a2\\?!:\\|\"=\u00ac,;<>"; //$NON-NLS-1$
									  
	/**
	 * This routine does the primary checking for CICS acceptable names.
	 * Embedded spaces are rejected and only the characters in
	 * CICS_ALLOWABLE_CHARS_1 are allowed.
	 * 
	 * @param str
	 *            the value of the string to examine
	 */
	public static void validateCicsAllowableChars(String str) {
		//Has embedded blanks
		int index = str.trim().indexOf(' ');
		// Because of trim(), leading and trailing spaces are not caught here. They still fail the
		// regex below, since space is not in the class, but with the invalid-character message.
		if (index != -1) {
			throw new IllegalArgumentException("Embedded spaces are not valid");
		}
		
		validateMatchRegEx(str, CICS_ALLOWABLE_CHARS_1); 

	}

	/**
	 * Check string to contain no embedded spaces
	 * 
	 * @param string
	 *            the format to validate
	 * 
	 */
	public static void validateNoEmbeddedSpaces(String string) {
		// Only spaces between other characters fail: " AB " passes, "A B" fails.
		int index = string.trim().indexOf(' ');
		if (index != -1) {
			throw new IllegalArgumentException("Embedded spaces are not valid");
		}
	}
	
	/**
	 * Validate the name so tests if the length has reached it's permitted
	 * maximum length or not.
	 * 
	 * @param string
	 *            the format to validate
	 * @param length
	 *            the maximum length; negative means no limit
	 */
	public static void validateMaxLength(String string, int length) throws IllegalArgumentException {	
		if (length >= 0) {
			if (string.length() > length) {
				// The message shows only the limit, not the actual length.
				throw new IllegalArgumentException(MessageFormat.format(
						LabelUtil.getString("ValidationRules_MaxLength"), length)); 
			}
		}
	}
	
	/**
	 * This routine checks to see if the object supplied consists only of the
	 * characters provided.
	 * 
	 * @param object
	 * @param validCharacters
	 *            the content of a regular expression character class
	 */
	public static void validateMatchRegEx(String object,String validCharacters) {

		// validCharacters is wrapped as a character class, so ']', '\' and a leading '^' in it
		// must be escaped. The * lets an empty string pass.
		String validExpression = "[" + validCharacters + "]*";
		
		if (!object.matches(validExpression)) {
			// The raw class content, backslashes included, is shown as the message insert.
			throw new IllegalArgumentException(MessageFormat.format(
					LabelUtil.getString("ValidationRules_invalidCharacter"), validCharacters)); //$NON-NLS-1$
		}
	}
	
}
