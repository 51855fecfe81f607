package com.ibm.cics.common.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Locale;

/**
 * Converts strings to and from a hexadecimal text form of their UTF-8 bytes.
 * 
 * Each character is encoded into its UTF-8 byte sequence, and each byte is
 * then written as two hexadecimal digits.
 */
public class UTF8HexStringParser {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Shared by all callers, who take turns through the synchronized methods. reset() is called
	 * before each use to clear state left by the previous call.
	 */
	private static Charset charset;
	private static CharsetDecoder decoder;
	private static CharsetEncoder encoder;

	static {
		try {
			charset = Charset.forName("UTF-8"); //$NON-NLS-1$
		} catch (UnsupportedCharsetException ex) {
			charset = null;
		}
		if (charset != null) {
			decoder = charset.newDecoder();
			encoder = charset.newEncoder();
		} else {
			decoder = null;
			encoder = null;
		}
	}

	/**
	 * Expects that the given input string is a valid list of associated
	 * hexadecimal digits. We construct a set of bytes from this and then do
	 * UTF-8 decoding.
	 * 
	 * @param hexDigits
	 *            a list of hexadecimal characters to be converted into their
	 *            associated UTF-8 byte values
	 * @return the string decoded from the UTF-8 bytes
	 */
	public static synchronized String hexToString(String hexDigits) {
		// Odd lengths are rejected, and an empty string gives an empty result. Each pair of digits
		// becomes one byte: "C3A9" gives 0xC3 0xA9, which decodes to "é".
		if (hexDigits.length() % 2 == 0) {
			byte[] bytes = new byte[hexDigits.length() / 2];
			for (int i = 0; i < hexDigits.length() / 2; i++) {
				try {
					// parseInt yields 0-255, and the cast keeps the bit pattern, so "FF" is 255
					// and is stored as byte -1.
					bytes[i] = (byte) Integer.parseInt(hexDigits.substring(
							2 * i, 2 * (i + 1)), 16);
				} catch (NumberFormatException ex) {
					throw new IllegalArgumentException(ex);
				}
			}
			if (decoder != null) {
				try {
					decoder.reset();
					// A decoder from newDecoder reports malformed input as
					// CharacterCodingException, which is rethrown as IllegalArgumentException.
					CharBuffer chars = decoder.decode(ByteBuffer.wrap(bytes));
					return chars.toString();
				} catch (CharacterCodingException ex) {
					throw new IllegalArgumentException(ex);
				}
			} else {
				throw new RuntimeException("UTF-8 not available on this platform"); //$NON-NLS-1$
			}
		} else {
			throw new IllegalArgumentException(
					"Input string '" + hexDigits + "' could not be split into bytes"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Encodes the given string into UTF-8 and converts each byte into its
	 * hexadecimal representation. So a byte of 01 would be encoded as "01"
	 * and a byte of 10 would be encoded as "0A". Hex digits are upper case.
	 * 
	 * @param string
	 *            the string to encode
	 * @return the hexadecimal representation of the UTF-8 bytes
	 */
	public static synchronized String stringToHex(String string) {
		if (encoder != null) {
			encoder.reset();
			try {
				ByteBuffer byteBuffer = encoder
						.encode(CharBuffer.wrap(string));
				StringBuilder sb = new StringBuilder();
				// Absolute get(i) leaves the position unchanged; the encoded bytes run from 0 to
				// limit().
				for (int i = 0; i < byteBuffer.limit(); i++) {
					// Masking with 0xFF stops sign extension. Byte -1 would otherwise print as
					// "ffffffff" instead of "ff".
					String nextByte = Integer.toHexString(0xFF
							& byteBuffer.get(i));
					// Pads to two digits, so 0x0A prints as "0a", not "a".
					if (nextByte.length() == 1) {
						sb.append('0');
					}
					sb.append(nextByte);
				}
				// A fixed locale keeps upper-casing independent of the default locale.
				return sb.toString().toUpperCase(Locale.ENGLISH);
			} catch (CharacterCodingException ex) {
				throw new IllegalArgumentException(ex);
			}

		} else {
			throw new RuntimeException("UTF-8 not available on this platform"); //$NON-NLS-1$
		}
	}
}
