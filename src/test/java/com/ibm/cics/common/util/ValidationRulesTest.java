/*
 * Checks the ValidationRules checks for allowed characters, embedded spaces, length and pattern:
 * each passes on good input and otherwise throws IllegalArgumentException with a fixed message.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ValidationRulesTest {

	private static String message(Executable validation) {
		return assertThrows(IllegalArgumentException.class, validation).getMessage();
	}

	@Test
	void namesWithAllowedCharactersPassAndOthersAreRefused() {
		ValidationRules.validateCicsAllowableChars("AB$@#./-_%&\u00a2?!:|\"=\u00ac,;<>9");
		// Leading and trailing spaces are not embedded, so this passes.
		ValidationRules.validateNoEmbeddedSpaces(" AB ");
		ValidationRules.validateMaxLength("ABCDEFGH", 8);
		// A negative maximum turns the length check off.
		ValidationRules.validateMaxLength("ABCDEFGHI", -1);
		ValidationRules.validateMatchRegEx("abc", "a-c");
		// A value with an inner space gets the embedded-space message rather than the
		// invalid-character message.
		assertEquals("Embedded spaces are not valid", message(() -> ValidationRules.validateCicsAllowableChars("AB CD")));
		assertEquals("Embedded spaces are not valid", message(() -> ValidationRules.validateNoEmbeddedSpaces("A B")));
		// A leading space is reported as an invalid character instead.
		assertTrue(message(() -> ValidationRules.validateCicsAllowableChars(" AB")).startsWith("The value contains characters that are not valid."));
		// The second argument a-c acts as the allowed set: abc passes, abd fails on d, and the set
		// is echoed in the message.
		assertEquals("The value contains characters that are not valid. Valid characters are: a-c",
				message(() -> ValidationRules.validateMatchRegEx("abd", "a-c")));
		assertEquals("The value is longer than the maximum of 8 characters.", message(() -> ValidationRules.validateMaxLength("ABCDEFGHI", 8)));
	}
}
