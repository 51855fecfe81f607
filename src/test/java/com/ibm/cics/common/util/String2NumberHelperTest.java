/*
 * Checks that cleanQuotedNumber strips the quotes and the surrounding spaces only from a
 * single-quoted whole number, returning any other input unchanged and null for null.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class String2NumberHelperTest {

	@Test
	void onlyAQuotedWholeNumberIsCleaned() {
		assertEquals("33", String2NumberHelper.cleanQuotedNumber("' 33  '"));
		assertEquals("-5", String2NumberHelper.cleanQuotedNumber("'-5'"));
		// A decimal, an empty quote pair and a lone quote are all returned as given.
		assertEquals("'3.5'", String2NumberHelper.cleanQuotedNumber("'3.5'"));
		assertEquals("''", String2NumberHelper.cleanQuotedNumber("''"));
		assertEquals("'", String2NumberHelper.cleanQuotedNumber("'"));
		assertEquals("33", String2NumberHelper.cleanQuotedNumber("33"));
		assertNull(String2NumberHelper.cleanQuotedNumber(null));
	}
}
