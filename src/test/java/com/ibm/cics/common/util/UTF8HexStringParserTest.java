package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class UTF8HexStringParserTest {

	@Test
	void upperCaseHexOfUtf8BytesAndBack() {
		String text = "a\ncaf\u00e9 \u20ac";
		String hex = UTF8HexStringParser.stringToHex(text);
		assertEquals("610A636166C3A920E282AC", hex);
		assertEquals(text, UTF8HexStringParser.hexToString(hex));
		assertEquals(text, UTF8HexStringParser.hexToString(hex.toLowerCase()));
		assertEquals("", UTF8HexStringParser.hexToString(""));
	}

	@Test
	void badInputIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> UTF8HexStringParser.hexToString("ABC"));
		assertThrows(IllegalArgumentException.class, () -> UTF8HexStringParser.hexToString("ZZ"));
		assertThrows(IllegalArgumentException.class, () -> UTF8HexStringParser.hexToString("C3"));
		assertThrows(IllegalArgumentException.class, () -> UTF8HexStringParser.hexToString("FF41"));
	}
}
