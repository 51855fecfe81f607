/*
 * Thin wrapper over java.util.logging that tags each record with a class name and a method, and
 * marks the kind of entry by its message text: ">" for entry, "<" for exit, "-" for events and "?"
 * for info and warnings. Instances hold a logger named after the class's package plus a chosen
 * trace level. Their overloads mostly pack their arguments into Object arrays and hand them to the
 * static methods, which take the logger and class name explicitly. The static enter, exit and most
 * event methods always log at FINER. formatObj lets callers turn arbitrary objects into short,
 * loggable values before passing them in.
 */
package com.ibm.cics.common.util;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Debug {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655EX1 (c) Copyright Acme Software 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * FINER is the default trace level for enter, exit and plain events. FINEST is available for
	 * more detailed tracing.
	 */
	public static final Level NORMAL_LEVEL = Level.FINER;
	public static final Level DETAIL_LEVEL = Level.FINEST;

	private final String className;
	private final Logger logger;
	/**
	 * Used only by the instance enter, exit and event(String, String) methods. The other instance
	 * event overloads go through the static FINER methods, so they ignore it.
	 */
	private final Level level;

	protected Debug() {
		this(Debug.class, NORMAL_LEVEL);
	}

	@SuppressWarnings("rawtypes")
	public Debug(Class clazz) {
		this(clazz, NORMAL_LEVEL);
	}

	@SuppressWarnings("rawtypes")
	public Debug(Class clazz, Level level) {
		this.className = clazz.getName();
		// Every class in the same package shares one logger, so that logger's level and handlers
		// govern all of them. The class name is recorded per call through logp instead.
		this.logger = Logger.getLogger(clazz.getPackage().getName());
		this.level = level;
	}

	public final void enter(String method) {
		// The values passed to enter and exit are attached to the record as parameters. ">" has no
		// {0} placeholder, so a standard formatter does not put them into the message text.
		logger.logp(level, className, method, ">"); //$NON-NLS-1$
	}

	public final void enter(String method, Object arg0) {
		logger.logp(level, className, method, ">", arg0); //$NON-NLS-1$
	}

	public final void enter(String method, Object[] args) {
		logger.logp(level, className, method, ">", args); //$NON-NLS-1$
	}

	public final void enter(String method, Object arg0, Object arg1) {
		logger.logp(level, className, method, ">", new Object[] { arg0, arg1 }); //$NON-NLS-1$
	}

	public final void enter(String method, Object arg0, Object arg1, Object arg2) {
		logger.logp(level, className, method, ">", new Object[] { arg0, arg1, arg2 }); //$NON-NLS-1$
	}

	public final void enter(String method, Object arg0, Object arg1, Object arg2, Object arg3) {
		logger.logp(level, className, method, ">", new Object[] { arg0, arg1, arg2, arg3 }); //$NON-NLS-1$
	}

	public final void enter(String method, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
		logger.logp(level, className, method, ">", new Object[] { arg0, arg1, arg2, arg3, arg4 }); //$NON-NLS-1$
	}

	public final void event(String method, String arg0) {
		// Unlike the Object overloads, the string becomes the message itself rather than a
		// parameter, and it is logged at this instance's level.
		logger.logp(level, className, method, arg0);
	}

	public final void event(String method, Object arg0) {
		// Goes through the static Object[] overload, so the record is logged at FINER with "-" as
		// its message.
		event(this.logger, this.className, method, new Object[] { arg0 });
	}

	public final void event(String method, Object[] args) {
		event(this.logger, this.className, method, args);
	}

	public final void event(String method, Object arg0, Object arg1) {
		event(this.logger, this.className, method, new Object[] { arg0, arg1 });
	}

	public final void event(String method, Object arg0, Object arg1, Object arg2) {
		event(this.logger, this.className, method, new Object[] { arg0, arg1, arg2 });
	}

	public final void event(final String method, final Throwable th, Map<String, String> keyValueMap) {
		// The throwable's toString becomes the message and the map entries become the parameters.
		// The throwable itself is not attached, so no stack trace is recorded.
		event(this.logger, this.className, method, th, keyValueMap);
	}

	public final void info(String method, String message, Throwable th) {
		logger.logp(Level.INFO, className, method, message, th);
	}

	public final void info(final String method, Object arg0) {
		info(this.logger, this.className, method, arg0);
	}

	public final void info(final String method, Object... args) {
		// The whole argument array travels as one List parameter, not as separate parameters. For
		// example, info("m", a, b) attaches a single [a, b] list.
		info(this.logger, this.className, method, Arrays.asList(args));
	}

	public static final void info(Logger logger, String className, String method, Object arg0) {
		logger.logp(Level.INFO, className, method, "?", arg0); //$NON-NLS-1$
	}

	public final void warning(String method, String message, Throwable th) {
		logger.logp(Level.WARNING, className, method, message, th);
	}

	public final void warning(final String method, final Throwable th, Map<String, String> keyValueMap) {
		warning(this.logger, this.className, method, th, keyValueMap);
	}

	public final void warning(String method, Object arg0) {
		// arg0 is statically typed Object, so this call resolves to the single-parameter static
		// warning, even if arg0 is an array at runtime.
		warning(this.logger, this.className, method, arg0);
	}

	/**
	 * Write out a warning with two values.
	 * 
	 * @param method
	 * @param arg0
	 * @param arg1
	 */
	public final void warning(String method, Object arg0, Object arg1) {
		// The explicit Object[] matches the static Object[] overload, which is more specific, so
		// the two values arrive as two separate parameters.
		warning(this.logger, this.className, method, new Object[] { arg0, arg1 });
	}

	/**
	 * Write out an error. Do not use for normal errors, only catch blocks for which the error indicates a fatal logic error
	 * 
	 * @param method
	 * @param description
	 * @param th
	 */
	public final void error(String method, String description, Throwable th) {
		logger.logp(Level.SEVERE, className, method, description, th);
	}

	/**
	 * Write out an error (the description will just be set as the exception string). Only use for catch blocks for which the error indicates a fatal logic error
	 * 
	 * @param method
	 * @param th
	 */
	public final void error(String method, Throwable th) {
		// The throwable's toString serves as the description, so th must not be null or this call
		// throws NullPointerException.
		logger.logp(Level.SEVERE, className, method, th.toString(), th);
	}

	public final void error(String method, String string) {
		logger.logp(Level.SEVERE, className, method, string);

	}

	public final void exit(String method) {
		logger.logp(level, className, method, "<"); //$NON-NLS-1$
	}

	/**
	 * Logs the exit from the given method together with the given value.
	 * 
	 * @param method
	 *            The method being exited
	 * @param arg0
	 *            The string or object to be logged
	 */
	public final void exit(String method, Object arg0) {
		logger.logp(level, className, method, "<", arg0); //$NON-NLS-1$
	}

	public static final void enter(Logger logger, String className, String method) {
		logger.logp(Level.FINER, className, method, ">"); //$NON-NLS-1$
	}

	public static final void enter(Logger logger, String className, String method, Object[] args) {
		logger.logp(Level.FINER, className, method, ">", args); //$NON-NLS-1$
	}

	public static final void enter(Logger logger, String className, String method, Object arg0) {
		// The static single- to five-argument forms all wrap their values and delegate to the
		// Object[] form, so every static entry record carries an array.
		enter(logger, className, method, new Object[] { arg0 });
	}

	public static final void enter(Logger logger, String className, String method, Object arg0, Object arg1) {
		enter(logger, className, method, new Object[] { arg0, arg1 });
	}

	public static final void enter(Logger logger, String className, String method, Object arg0, Object arg1, Object arg2) {
		enter(logger, className, method, new Object[] { arg0, arg1, arg2 });
	}

	public static final void enter(Logger logger, String className, String method, Object arg0, Object arg1, Object arg2, Object arg3) {
		enter(logger, className, method, new Object[] { arg0, arg1, arg2, arg3 });
	}

	public static final void enter(Logger logger, String className, String method, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
		enter(logger, className, method, new Object[] { arg0, arg1, arg2, arg3, arg4 });
	}

	public static final void exit(Logger logger, String className, String method) {
		logger.logp(Level.FINER, className, method, "<"); //$NON-NLS-1$
	}

	public static final void exit(Logger logger, String className, String method, Object arg0) {
		logger.logp(Level.FINER, className, method, "<", arg0); //$NON-NLS-1$
	}

	public static final void event(Logger logger, String className, String method) {
		logger.logp(Level.FINER, className, method, "-"); //$NON-NLS-1$
	}

	public static final void event(Logger logger, String className, String method, Object arg0) {
		event(logger, className, method, new Object[] { arg0 });
	}

	public static final void event(Logger logger, Level usedLevel, String className, String method, Object arg0) {
		// Same as the FINER variant, but the caller picks the level.
		event(logger, usedLevel, className, method, new Object[] { arg0 });
	}

	public static final void event(Logger logger, String className, String method, Object arg0, Object arg1) {
		event(logger, className, method, new Object[] { arg0, arg1 });
	}

	public static final void event(Logger logger, String className, String method, Object arg0, Object arg1, Object arg2) {
		event(logger, className, method, new Object[] { arg0, arg1, arg2 });
	}

	public static final void event(Logger logger, String className, String method, Object[] args) {
		logger.logp(Level.FINER, className, method, "-", args); //$NON-NLS-1$
	}

	public static final void event(Logger logger, String className, String method, Throwable th, Map<String, String> keyValueMap) {
		// Each Map.Entry is passed as a parameter object in the map's iteration order. A null map
		// or throwable throws NullPointerException.
		Object[] objects = keyValueMap.entrySet().toArray();
		logger.logp(Level.FINER, className, method, th.toString(), objects);
	}

	public static final void event(Logger logger, Level usedLevel, String className, String method, Object[] args) {
		logger.logp(usedLevel, className, method, "-", args); //$NON-NLS-1$
	}

	public static final void warning(Logger logger, String className, String method, Object[] args) {
		logger.logp(Level.WARNING, className, method, "?", args); //$NON-NLS-1$
	}

	public static final void error(Logger logger, String className, String method, Throwable th) {
		logger.logp(Level.SEVERE, className, method, th.toString(), th);
	}

	public static final void warning(Logger logger, String className, String method, Object message) {
		logger.logp(Level.WARNING, className, method, "?", message); //$NON-NLS-1$
	}

	public static final void warning(Logger logger, String className, String method, Object arg0, Object arg1) {
		logger.logp(Level.WARNING, className, method, "?", new Object[] { arg0, arg1 }); //$NON-NLS-1$
	}

	public static final void warning(Logger logger, String className, String method, Object arg0, Object arg1, Object arg2) {
		logger.logp(Level.WARNING, className, method, "?", new Object[] { arg0, arg1, arg2 }); //$NON-NLS-1$
	}

	public static final void warning(Logger logger, String className, String method, Throwable th, Map<String, String> keyValueMap) {
		Object[] objects = keyValueMap.entrySet().toArray();
		logger.logp(Level.WARNING, className, method, th.toString(), objects);
	}

	public static final void warning(Logger logger, String className, String method, String message, Throwable th) {
		logger.logp(Level.WARNING, className, method, message, th);
	}

	public static Object formatObj(Object obj) {
		// Strings, numbers, booleans, exceptions, characters, classes, files, StringBuffers, URLs
		// and null are returned unchanged.
		if (obj == null || obj instanceof String || obj instanceof Number || obj instanceof Boolean || obj instanceof Exception || obj instanceof Character
				|| obj instanceof Class<?> || obj instanceof File || obj instanceof StringBuffer || obj instanceof URL)
			return obj;
		try {
			// Any other object is reduced to its class name and identity hash in hex, without
			// calling its own toString. For example, an identity hash of 255 on an ArrayList gives
			// "java.util.ArrayList@ff".
			return obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
		} catch (Exception ignore) {
			// Fallback text if building the hex form throws. It uses a fixed hash of FFFFFFFF.
			return obj.getClass().getName() + '@' + "FFFFFFFF"; //$NON-NLS-1$
		}
	}

}
