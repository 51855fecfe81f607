package com.ibm.cics.common.util;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Objects;

/**
 * Simple Validations application business rules
 *
 */
public class SimpleValidationHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	/**
	 * Matches strings made only of the following characters a-z, A-Z, 0-9, $@#./-_%&?!:|"=&#172;,;&lt;&gt;
	 */
	public static final String REGEX_CICS_ALLOWABLE_CHARS_1 = "[A-Za-z0-9\\$@#\\./\\-_%&?!:\\|\"=\u00ac,;<>]*"; //$NON-NLS-1$
	
	/**
	 * Human-readable form of REGEX_CICS_ALLOWABLE_CHARS_1, shown in error messages. Change both
	 * together.
	 */
	public static final String CICS_ALLOWABLE_CHARS_1 = "a-z, A-Z, 0-9, $@#./-_%&?!:|\"=\u00ac,;<>"; //$NON-NLS-1$
	
	public static final String REGEX_NOT_INITIAL_NUMBER = "^[0-9].*"; //$NON-NLS-1$
	
	public static final String REGEX_CICS_ALLOWABLE_URI = "[A-Za-z0-9,\\-_\\.~!*'();@&=+\\$,/?#\\[\\]]*";  //$NON-NLS-1$
	/**
	 * Human-readable form of REGEX_CICS_ALLOWABLE_URI, shown in error messages. Change both
	 * together.
	 */
	public static final String CICS_ALLOWABLE_URI = "a-z, A-Z, 0-9,-_.~!*'();@&=+$,/?#[]"; //$NON-NLS-1$
	

	/**
	 * Separator placed between a label and its message text.
	 */
	public static final String SINGLE_SPACE = ": "; //$NON-NLS-1$

	/**
	 * Validate the name so tests "contains only Latin1 characters".
	 * 
	 * @param string
	 *            the format to validate
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateLatin1CharsOnly(String string, String label) throws IllegalArgumentException {

		// Null is reported before the Latin-1 check, with the same label prefix.
		validateNotNull(string, label);

		if (StringUtil.containsNonLatin1PrintableChars(string)) {
			throw new IllegalArgumentException(label != null ? label + SINGLE_SPACE
					+ LabelUtil.getString("SimpleValidationRules_onlyLatin1charsAllowed") :
					LabelUtil.getString("SimpleValidationRules_onlyLatin1charsAllowed"));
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
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateMaxLength(String string, int length, String label) throws IllegalArgumentException {

		validateNotNull(string, label);

		// A negative length disables the check; 0 allows only the empty string.
		if (length >= 0) {
			if (string.length() > length) {
				// The bundle text has already passed through MessageFormat once with no inserts,
				// so its {0} and {1} survive to be filled here. The actual length is passed as
				// text, so 1500 shows as "1500", while an int limit of 1000 may show with a
				// grouping separator, as "1,000".
				throw new IllegalArgumentException(label != null ? label + SINGLE_SPACE
						+ MessageFormat.format(LabelUtil.getString("SimpleValidationRules_maxLength"),
								Integer.toString(string.length()), length)
						: MessageFormat.format(LabelUtil.getString("SimpleValidationRules_maxLength"),
								Integer.toString(string.length()), length));
				}
		}
	}


	/**
	 * Validate the number to be within the range.
	 * 
	 * @param l
	 *            the format to validate
	 * @param min
	 *            inclusive minimum value
	 * @param max
	 *            inclusive maximum value
	 * @exception IllegalArgumentException
	 *                if the input is null or out of range.
	 */
	public static void validateMinMaxInclusive(Long l, long min, long max) throws IllegalArgumentException {
		if (l == null) {
			throw new IllegalArgumentException(
					LabelUtil.getString("SimpleValidationRules_nullArgument"));
		}

		// Long.MIN_VALUE as max turns off the upper bound. The upper bound is checked first, so if
		// both bounds fail only the maximum message is thrown.
		if (max > Long.MIN_VALUE) {
			if (l > max) {
				throw new IllegalArgumentException(
						MessageFormat.format(
								LabelUtil.getString("SimpleValidationRules_maxValue"),
								l, max));
			}
		}

		// Long.MAX_VALUE as min turns off the lower bound.
		if (min < Long.MAX_VALUE) {
			if (l < min) {
				throw new IllegalArgumentException(
						MessageFormat.format(
								LabelUtil.getString("SimpleValidationRules_minValue"),
								l, min));
			}
		}
	}


	/**
	 * Validate the number to be within the range or special value is used.
	 * 
	 * @param l value
	 * @param min
	 *            inclusive minimum value
	 * @param specials
	 *            special values
	 * @param max
	 *            inclusive maximum value
	 * 
	 * @exception IllegalArgumentException
	 *                if the input is not special and is null or out of range.
	 */
	public static void validateMinMaxInclusiveOrSpecial(Long l, long min, long max, Collection<Long> specials) {
		// specials must not be null. They are tested before the null and range checks, so a null l
		// passes when specials contains null, and a special such as -1 passes even with min 0.
		for(Long special:specials) {
			if (Objects.equals(special, l)) {
				return;
			}
		}
		validateMinMaxInclusive(l, min, max);
	}


	/**
	 * Validate string is not null
	 * 
	 * @param string
	 *            the string to be validated.
	 * @param label
	 *            the label to be shown in the exception msg
	 * 
	 * @exception IllegalArgumentException
	 *                if the input is null.
	 */
	public static void validateNotNull(Object string, String label) {
		if (string == null) {
			throw new IllegalArgumentException(label != null ? label + SINGLE_SPACE
			+ LabelUtil.getString("SimpleValidationRules_nullArgument")
			: LabelUtil.getString("SimpleValidationRules_nullArgument"));
		}

	}


	/**
	 * This method implements commonly called checks for valid characters.
	 * 
	 * @param object
	 *            object to test
	 * @param validExpression
	 *            the regular expression to match
	 * @param validCharacters
	 *            description of the valid characters, shown in the exception msg
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateCharacters(String object, String validExpression, String validCharacters, String label) {
		try {
			validateMatchRegEx(object, validExpression, label);
		} catch (IllegalArgumentException e) {
			// The inner message, already carrying the label, becomes insert {0} and the
			// allowed-character list becomes insert {1}. A null input is reported the same way,
			// and the original exception is not chained.
			throw new IllegalArgumentException(
					LabelUtil.getString(
							"SimpleValidationHelper.validCharacters",
							e.getMessage(), validCharacters));
		}
	}


	/**
	 * Validates the format such that whitespace characters are invalid.
	 * 
	 * @param object
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateWhiteSpace(String object, String validCharacters, String label) {
		// Only the plain space is checked; tabs and other whitespace pass. object is not
		// null-checked first, so null fails with NullPointerException.
		if (object.contains(" ")) { //$NON-NLS-1$
			throw new IllegalArgumentException(label != null ?
				label + SINGLE_SPACE + LabelUtil.getString("SimpleValidationRules_containsSpace", validCharacters)
				: LabelUtil.getString("SimpleValidationRules_containsSpace", validCharacters));
			}
	}


	/**
	 * This routine checks to see if the object supplied matches the regular
	 * expression provided.
	 * 
	 * @param object
	 * @param validExpression
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateMatchRegEx(String object, String validExpression, String label) {

		validateNotNull(object, label);

		// String.matches must match the whole string. The expressions used here end in *, so an
		// empty string passes.
		if (!object.matches(validExpression)) {
			throw new IllegalArgumentException(label != null ?
				label + SINGLE_SPACE + LabelUtil.getString("SimpleValidationRules_invalidCharacters")
				: LabelUtil.getString("SimpleValidationRules_invalidCharacters"));
			}
	}


	/**
	 * This regex checks to not have initial numeric values.
	 * 
	 * @validExpression ^[0-9].*
	 * @param object
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateNotInitialNumber(String object, String label) {

		validateNotNull(object, label);

		// Only a leading digit 0-9 is rejected; an empty string passes.
		if (object.matches(REGEX_NOT_INITIAL_NUMBER)) {
			throw new IllegalArgumentException(label != null ?
				label + SINGLE_SPACE + LabelUtil.getString("SimpleValidationRules_initialNumberInvalid")
				: LabelUtil.getString("SimpleValidationRules_initialNumberInvalid"));
			}
	}


	/**
	 * This routine checks that the transactionID supplied doesn't fail simple
	 * validation like having invalid CICS chars and white space.
	 * 
	 * @param object
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateTransactionChars(String object, String label) {
		// Up to 4 characters are allowed, including the empty string.
		validateCicsAllowableCharsForLength(object, 4, label);
	}


	/**
	 * This routine checks that the HFS File Name supplied doesn't fail simple
	 * validation like having invalid CICS chars and white space.
	 * Maximum length is 255.
	 * 
	 * @param object
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateHfsFilenameChars(String object, String label) {
		validateCicsAllowableCharsForLength(object, 255, label);
	}


	/**
	 * This routine checks that the Userid supplied doesn't fail simple
	 * validation like having invalid CICS chars and white space.
	 * Maximum length is 8.
	 * 
	 * @param object
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateUseridChars(String object, String label) {
		validateCicsAllowableCharsForLength(object, 8, label);
	}

	/**
	 * This routine checks that the supplied object doesn't fail simple
	 * validation like having invalid CICS chars and white space.
	 * 
	 * @param object
	 * @param length maxlength
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateCicsAllowableCharsForLength(String object, int length, String label) {
		// The checks run in order: null, then length, then characters. An over-long value that
		// also has bad characters reports only the length.
		validateNotNull(object, label);
		validateMaxLength(object, length, label);
		validateCharacters(object, REGEX_CICS_ALLOWABLE_CHARS_1, CICS_ALLOWABLE_CHARS_1, label);
	}

	/**
	 * This routine checks that the URL doesn't fail simple
	 * validation like having invalid CICS chars and white space.
	 * 
	 * @param object
	 * @param label
	 *            the label to be shown in the exception msg
	 */
	public static void validateURLChars(String object, String label) {

		validateNotNull(object, label);
		validateCharacters(object, REGEX_CICS_ALLOWABLE_URI, CICS_ALLOWABLE_URI, label);
	}
	
	
	/**
	 * Checks that str does not start with compareToStr, ignoring case.
	 * 
	 * @param str
	 *            the string to validate
	 * @param compareToStr
	 *            the string value to compare to
	 * @param label
	 *            the label to be shown in the exception msg
	 * 
	 * @exception IllegalArgumentException
	 *                if the input is null or starts with compareToStr.
	 */
	public static void validateNotToStartWith(String str, String label, String compareToStr) {
		validateNotNull(str, label);

		// Requiring str to be at least as long as compareToStr keeps substring in range. A null or
		// empty compareToStr skips the check. For example, with "dfh", "DFHAPP" is rejected and
		// "DF" is not. Note that label comes before compareToStr in the parameter list.
		if (compareToStr != null && compareToStr.length() != 0 && str.length() > compareToStr.length() - 1) {
			String value = str.substring(0, compareToStr.length());
			if (value.compareToIgnoreCase(compareToStr) == 0) {
				throw new IllegalArgumentException(label != null ?
					label + SINGLE_SPACE + 
					LabelUtil.getString("SimpleValidationRules_notToStartWith",compareToStr)
					 : LabelUtil.getString("SimpleValidationRules_notToStartWith",compareToStr));
			}
		}
	}
}
