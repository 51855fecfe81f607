/*
 * Checks that LabelUtil looks texts up by key and fills numbered inserts from its arguments, and
 * shows what it does when inserts or the key are missing.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LabelUtilTest {

	@Test
	void textsComeFromTheBundleWithTheirInsertsFilled() {
		assertEquals("Name:", LabelUtil.appendColon("Name"));
		assertEquals("A value is required.", LabelUtil.getString("SimpleValidationRules_nullArgument"));
		assertEquals("The value 5 is greater than the maximum of 3.", LabelUtil.getString("SimpleValidationRules_maxValue", 5, 3));
		assertEquals("The value must not start with DFH.", LabelUtil.getString("SimpleValidationRules_notToStartWith", new Object[] { "DFH" }));
		// Arguments beyond the inserts the text uses are ignored.
		assertEquals("The value must not start with X.", LabelUtil.getString("SimpleValidationRules_notToStartWith", "X", "unused", "unused"));
	}

	@Test
	void insertsLeftOutStayForALaterFormatAndAMissingKeyIsMarked() {
		// With no arguments, the {0} and {1} placeholders are returned as they are, ready to be
		// filled by a later format.
		assertEquals("The length {0} is greater than the maximum of {1}.", LabelUtil.getString("SimpleValidationRules_maxLength"));
		// An unknown key comes back wrapped in exclamation marks, and the insert is dropped.
		assertEquals("!no.such.key!", LabelUtil.getString("no.such.key", "insert"));
	}
}
