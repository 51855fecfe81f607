/*
 * Checks that stringToHex writes the UTF-8 bytes of a string as upper-case hex pairs and that
 * hexToString reverses it. hexToString also accepts lower case and refuses malformed input, and
 * both calls give correct results when several threads convert at once.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class UTF8HexStringParserTest {

	@Test
	void upperCaseHexOfUtf8BytesAndBack() {
		String text = "a\ncaf\u00e9 \u20ac";
		String hex = UTF8HexStringParser.stringToHex(text);
		// a gives 61, the newline 0A, é C3A9, the space 20 and € E282AC: two hex digits for each
		// UTF-8 byte.
		assertEquals("610A636166C3A920E282AC", hex);
		assertEquals(text, UTF8HexStringParser.hexToString(hex));
		assertEquals(text, UTF8HexStringParser.hexToString(hex.toLowerCase()));
		assertEquals("", UTF8HexStringParser.hexToString(""));
	}

	@Test
	void badInputIsRefused() {
		// Each of these is refused: an odd number of digits, non-hex digits, a lone UTF-8 lead
		// byte, and FF, which never occurs in UTF-8.
		assertThrows(IllegalArgumentException.class, () -> UTF8HexStringParser.hexToString("ABC"));
		assertThrows(IllegalArgumentException.class, () -> UTF8HexStringParser.hexToString("ZZ"));
		assertThrows(IllegalArgumentException.class, () -> UTF8HexStringParser.hexToString("C3"));
		assertThrows(IllegalArgumentException.class, () -> UTF8HexStringParser.hexToString("FF41"));
	}

	@Test
	void threadsConvertingAtOnceGetTheirOwnResults() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		try {
			List<Future<?>> results = new ArrayList<>();
			for (int t = 0; t < 4; t++) {
				String text = "thread " + t + " caf\u00e9 \u20ac";
				results.add(pool.submit(() -> {
					for (int i = 0; i < 20000; i++) {
						assertEquals(text, UTF8HexStringParser.hexToString(UTF8HexStringParser.stringToHex(text)));
					}
					return null;
				}));
			}
			for (Future<?> result : results) {
				result.get();
			}
		} finally {
			pool.shutdownNow();
		}
	}
}
