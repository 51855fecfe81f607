/*
 * Checks that DebugEncrypter wraps a log message in a fixed envelope holding a Base64 key part and
 * a Base64 message part, that the plain text appears in neither part, and that two calls on one
 * instance give different output.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;
import org.junit.jupiter.api.Test;

class DebugEncrypterTest {

	/**
	 * Group 1 captures the key part and group 2 the message part; matches() needs the whole output
	 * to fit the envelope with nothing before or after it.
	 */
	private static final Pattern ENVELOPE = Pattern
			.compile("\\[Encrypted\\]\\[KeyStart\\](.+)\\[KeyEnd\\]\\[MessageStart\\](.+)\\[MessageEnd\\]");

	@Test
	void encryptsWithAFreshKeyInsideTheEnvelope() {
		DebugEncrypter encrypter = new DebugEncrypter();
		String plain = "a secret log message";
		String first = encrypter.encryptLogMessage(plain);
		Matcher matcher = ENVELOPE.matcher(first);
		assertTrue(matcher.matches(), first);
		assertEquals(256, Base64.decodeBase64(matcher.group(1)).length);
		byte[] message = Base64.decodeBase64(matcher.group(2));
		assertTrue(message.length > 0 && message.length % 16 == 0);
		assertFalse(new String(message, StandardCharsets.ISO_8859_1).contains(plain));
		assertFalse(first.contains(plain));
		// Encrypting the same text a second time must give a different result.
		assertNotEquals(first, encrypter.encryptLogMessage(plain));
	}
}
