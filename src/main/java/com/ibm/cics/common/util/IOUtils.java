/*
 * Reads a stream one byte at a time to its end, then decodes the bytes into one string, optionally
 * wrapping the stream in a buffer first.
 */
package com.ibm.cics.common.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2010 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static String readInputStreamAsString(InputStream istream, boolean useBuffering, String charsetName) throws IOException {
		// Wrapping only an unbuffered stream means each single-byte read is served from the
		// buffer.
		if (useBuffering && !(istream instanceof BufferedInputStream)) {
			istream = new BufferedInputStream(istream);
		}

		//-- expand array as stream is read
		final ByteArrayOutputStream bostream = new ByteArrayOutputStream(1024);
		int result = istream.read();
		while (result != -1) {
			bostream.write(result);
			result = istream.read();
		}
		// A null charset name uses the platform default; an unknown name throws
		// UnsupportedEncodingException.
		if (charsetName != null) {
			return bostream.toString(charsetName);
		} else {
			return bostream.toString();
		}
	}
}
