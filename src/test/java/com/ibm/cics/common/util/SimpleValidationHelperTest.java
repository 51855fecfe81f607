/*
 * Checks the SimpleValidationHelper methods: each returns quietly on good input and otherwise
 * throws IllegalArgumentException. The message is prefixed with the label and a colon, or stands
 * alone when the label is null. assertMessage runs one check and compares its message exactly, so
 * these tests also fix the wording of the bundle texts.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class SimpleValidationHelperTest {

	/**
	 * The character checks share this text and append " Valid characters are: " followed by the
	 * allowed set.
	 */
	private static final String INVALID = "The value contains characters that are not valid.";

	private static void assertMessage(String expected, Executable validation) {
		assertEquals(expected, assertThrows(IllegalArgumentException.class, validation).getMessage());
	}

	@Test
	void goodValuesPass() {
		SimpleValidationHelper.validateNotNull("x", "Name");
		SimpleValidationHelper.validateMaxLength("abcde", 5, "Name");
		SimpleValidationHelper.validateLatin1CharsOnly("caf\u00e9", "Name");
		// Both bounds are inclusive, so 10 passes with a maximum of 10.
		SimpleValidationHelper.validateMinMaxInclusive(10L, 0, 10);
		SimpleValidationHelper.validateMatchRegEx("abc", "[a-c]*", "Name");
		// A tab passes validateWhiteSpace, while a space fails it below.
		SimpleValidationHelper.validateWhiteSpace("a\tb", "a-z", "Name");
		SimpleValidationHelper.validateNotInitialNumber("a1", "Name");
		SimpleValidationHelper.validateTransactionChars("TR#1", "Transaction");
		SimpleValidationHelper.validateHfsFilenameChars("dir/file.txt", "File");
		SimpleValidationHelper.validateUseridChars("USER@01", "Userid");
		SimpleValidationHelper.validateURLChars("/path/a?b=1&c=(2)", "URL");
		SimpleValidationHelper.validateNotToStartWith("DF", "Name", "dfh");
	}

	@Test
	void messagesCarryTheLabelOrStandAlone() {
		assertMessage("Name: A value is required.", () -> SimpleValidationHelper.validateNotNull(null, "Name"));
		assertMessage("A value is required.", () -> SimpleValidationHelper.validateNotNull(null, null));
		assertMessage("Name: Only Latin-1 printable characters are allowed.",
				() -> SimpleValidationHelper.validateLatin1CharsOnly("\u0100", "Name"));
		assertMessage("Name: " + INVALID, () -> SimpleValidationHelper.validateMatchRegEx("abd", "[a-c]*", "Name"));
		assertMessage("Name: The value must not start with a number.", () -> SimpleValidationHelper.validateNotInitialNumber("1a", "Name"));
		// DFHAPP fails against the prefix dfh, while DF passes above, so the prefix is matched
		// without regard to case and the message shows the prefix as it was given.
		assertMessage("Name: The value must not start with dfh.", () -> SimpleValidationHelper.validateNotToStartWith("DFHAPP", "Name", "dfh"));
		assertMessage("Name: Spaces are not valid. Valid characters are: a-z", () -> SimpleValidationHelper.validateWhiteSpace("a b", "a-z", "Name"));
		assertMessage("Spaces are not valid. Valid characters are: a-z", () -> SimpleValidationHelper.validateWhiteSpace("a b", "a-z", null));
	}

	@Test
	void lengthIsCheckedBeforeCharactersAndANegativeLimitIsNone() {
		// AB CD EFG has 9 characters, over the userid maximum of 8, and the length error is
		// reported rather than the spaces.
		assertMessage("Userid: The length 9 is greater than the maximum of 8.", () -> SimpleValidationHelper.validateUseridChars("AB CD EFG", "Userid"));
		assertMessage("The length 6 is greater than the maximum of 5.", () -> SimpleValidationHelper.validateMaxLength("abcdef", 5, null));
		// A negative maximum turns the length check off.
		SimpleValidationHelper.validateMaxLength("abcdef", -1, "Name");
		assertMessage("Userid: " + INVALID + " Valid characters are: " + SimpleValidationHelper.CICS_ALLOWABLE_CHARS_1,
				() -> SimpleValidationHelper.validateUseridChars("AB CD", "Userid"));
		assertMessage("URL: " + INVALID + " Valid characters are: " + SimpleValidationHelper.CICS_ALLOWABLE_URI,
				() -> SimpleValidationHelper.validateURLChars("a b", "URL"));
		// For null, validateCharacters reports the required-value text but still appends the
		// allowed set.
		assertMessage("Name: A value is required. Valid characters are: a-c",
				() -> SimpleValidationHelper.validateCharacters(null, "[a-c]*", "a-c", "Name"));
	}

	@Test
	void rangesAndSpecials() {
		assertMessage("The value 11 is greater than the maximum of 10.", () -> SimpleValidationHelper.validateMinMaxInclusive(11L, 0, 10));
		assertMessage("The value -1 is less than the minimum of 0.", () -> SimpleValidationHelper.validateMinMaxInclusive(-1L, 0, 10));
		assertMessage("A value is required.", () -> SimpleValidationHelper.validateMinMaxInclusive(null, 0, 10));
		// With the maximum given as Long.MIN_VALUE, Long.MAX_VALUE still passes.
		SimpleValidationHelper.validateMinMaxInclusive(Long.MAX_VALUE, 0, Long.MIN_VALUE);
		// A value in the special list passes even though it lies outside 0 to 10, and a null in
		// that list lets a null value pass.
		SimpleValidationHelper.validateMinMaxInclusiveOrSpecial(-1L, 0, 10, Arrays.asList(-1L, 99L));
		SimpleValidationHelper.validateMinMaxInclusiveOrSpecial(null, 0, 10, Collections.<Long> singletonList(null));
		// 20 is not in the special list, so the normal range message applies.
		assertMessage("The value 20 is greater than the maximum of 10.",
				() -> SimpleValidationHelper.validateMinMaxInclusiveOrSpecial(20L, 0, 10, Arrays.asList(-1L)));
	}
}
