/*
 * Checks that readInputStreamAsString decodes the whole stream with the named charset, leaves the
 * stream open when true is passed, and accepts a null charset for ASCII text.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class IOUtilsTest {

	/**
	 * Records the call to close() so the test can see whether the reader closed the stream.
	 */
	private static class TrackedStream extends ByteArrayInputStream {
		boolean closed;

		TrackedStream(byte[] bytes) {
			super(bytes);
		}

		@Override
		public void close() {
			closed = true;
		}
	}

	@Test
	void readsTheWholeStreamWithTheCharsetAndLeavesItOpen() throws IOException {
		byte[] bytes = "caf\u00e9".getBytes(StandardCharsets.UTF_8);
		TrackedStream stream = new TrackedStream(bytes);
		assertEquals("caf\u00e9", IOUtils.readInputStreamAsString(stream, true, "UTF-8"));
		assertFalse(stream.closed);
		// The UTF-8 bytes C3 A9 of the last character, read as ISO-8859-1, become two separate
		// characters.
		assertEquals("caf\u00c3\u00a9", IOUtils.readInputStreamAsString(new ByteArrayInputStream(bytes), false, "ISO-8859-1"));
		assertEquals("plain", IOUtils.readInputStreamAsString(new ByteArrayInputStream("plain".getBytes()), false, null));
	}
}
