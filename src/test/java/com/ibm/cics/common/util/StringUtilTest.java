package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class StringUtilTest {

	@Test
	void helpersDoWhatTheirCommentsSay() {
		assertEquals("", StringUtil.toDisplayString(null));
		assertEquals("a", StringUtil.toDisplayString("a"));
		assertTrue(StringUtil.isEmpty(" \t"));
		assertTrue(StringUtil.isEmpty((char[]) null));
		assertTrue(StringUtil.isEmpty(" ".toCharArray()));
		assertTrue(StringUtil.hasContent(" a "));
		assertTrue(StringUtil.hasContent("a".toCharArray()));
		assertTrue(StringUtil.safeEquals(null, null));
		assertFalse(StringUtil.safeEquals(null, "a"));
		assertTrue(StringUtil.safeEquals("a", "a"));
		assertEquals("ab", StringUtil.removeCharNulls("a\u0000b\u0000"));
		assertEquals("1, a, null", StringUtil.join(Arrays.asList(1, "a", null), ", "));
		assertEquals("", StringUtil.join(Collections.emptyList(), ", "));
		assertEquals("AB   ", StringUtil.padString("AB", 5));
		assertEquals("AB", StringUtil.padString("AB", 2));
		assertThrows(IllegalArgumentException.class, () -> StringUtil.padString("ABC", 2));
	}

	@Test
	void latin1PrintableRanges() {
		assertFalse(StringUtil.containsNonLatin1PrintableChars(" ~\u00a1\u00ff"));
		assertTrue(StringUtil.containsNonLatin1PrintableChars("a\u007f"));
		assertTrue(StringUtil.containsNonLatin1PrintableChars("\u00a0"));
		assertTrue(StringUtil.containsNonLatin1PrintableChars("\t"));
		assertTrue(StringUtil.containsNonLatin1PrintableChars("\u0100"));
	}
}
