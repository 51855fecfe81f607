package com.ibm.cics.common.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up localized strings from the messages resource bundle.
 */
public class LabelUtil {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The bundle name
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.common.util.messages"; //$NON-NLS-1$

	/**
	 * No inserts
	 */
	private static final Object[] EMPTY_INSERTS = new Object[] {};

	private static final Debug debug = new Debug(LabelUtil.class);

	/**
	 * Formats <code>string</code> with the "LabelUtil.withColon" message
	 * 
	 * @param string
	 *            the string to append
	 * @return the formatted label
	 */
	public static String appendColon(String string) {
		// The string becomes insert {0} of the "LabelUtil.withColon" pattern, so the bundle
		// decides where the colon goes and how it is punctuated.
		return getString("LabelUtil.withColon", string); //$NON-NLS-1$
	}

	
	/**
	 * The resource bundle
	 */

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	/**
	 * Gets a string referred to by the given <code>key</code> with no inserts
	 * 
	 * @param key
	 *            the key of the string to get
	 * @return a string referred to by the given <code>key</code> with no
	 *         inserts
	 */
	public static String getString(String key) {
		// The bundle text goes through MessageFormat even with no inserts. Single quotes in it
		// must therefore be doubled, and any {n} placeholders are left as literal text for callers
		// to format later.
		return getString(key, EMPTY_INSERTS);
	}

	/**
	 * Gets a string referred to by the given <code>key</code> with a single
	 * <code>arg</code>
	 * 
	 * @param key
	 *            the key of the string to get
	 * @param insert0
	 *            the sole argument to be formatted into the string
	 * @return a string referred to by the given <code>key</code> with one
	 *         insert
	 */
	public static String getString(String key, Object insert0) {
		// A caller passing a single Object[] gets the array overload instead, so the array's
		// elements become separate inserts.
		return getString(key, new Object[] { insert0 });
	}

	/**
	 * Gets a string referred to by the given <code>key</code> with two
	 * inserts
	 * 
	 * @param key
	 *            the key of the string to get
	 * @param insert0
	 *            the first argument to be formatted into the string
	 * @param insert1
	 *            the second argument to be formatted into the string
	 * @return a string referred to by the given <code>key</code> with two
	 *         inserts
	 */
	public static String getString(String key, Object insert0, Object insert1) {
		return getString(key, new Object[] { insert0, insert1 });
	}

	/**
	 * Gets a string referred to by the given <code>key</code> with three
	 * inserts
	 * 
	 * @param key
	 *            the key of the string to get
	 * @param insert0
	 *            the first argument to be formatted into the string
	 * @param insert1
	 *            the second argument to be formatted into the string
	 * @param insert2
	 *            the third argument to be formatted into the string
	 * @return a string referred to by the given <code>key</code> with three
	 *         inserts
	 */
	public static String getString(String key, Object insert0, Object insert1,
			Object insert2) {
		return getString(key, new Object[] { insert0, insert1, insert2 });
	}

	/**
	 * Gets a string referred to by the given <code>key</code> inserting any
	 * specified <code>inserts</code>
	 * 
	 * @param key
	 *            the key of the string to get
	 * @param inserts
	 *            the arguments to be formatted into the string
	 * @return a string created using a {@link MessageFormat}
	 *         with any specified <code>inserts</code>, or "!key!" if the key is missing
	 */
	public static String getString(String key, Object[] inserts) {
		try {
			// A null key is not caught here, because ResourceBundle.getString throws
			// NullPointerException for it.
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (MissingResourceException e) {
			debug.warning("getString", //$NON-NLS-1$
					"Missing property from resource bundle \"" //$NON-NLS-1$
							+ BUNDLE_NAME + "\"", key); //$NON-NLS-1$
			// A missing key logs a warning and returns a visible marker such as
			// "!LabelUtil.withColon!" instead of failing the caller. The inserts are dropped.
			return "!" + key + "!"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
