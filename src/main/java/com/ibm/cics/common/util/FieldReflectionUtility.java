/*
 * Reads, through reflection, every public static field of a class whose type fits a requested
 * type, and returns the non-null values. A null value is treated as a fatal error and stops the
 * whole call.
 */
package com.ibm.cics.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedList;
import java.util.List;

public class FieldReflectionUtility {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655EX1 (c) Copyright Acme Software 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	@SuppressWarnings("unchecked")
	public static <T> List<T> getBetaAwareFieldValuesList(Class<?> classWithFields, Class<T> fieldType) {
		List<T> result = new LinkedList<T>();
		// getFields includes inherited public fields, and the JDK does not specify their order, so
		// the result order is not guaranteed.
		Field[] fields = classWithFields.getFields();
		for (int i = 0; i < fields.length; i++) {
			Field f = fields[i];
			int modifiers = f.getModifiers();
			if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers)) {
				// Fields declared as subtypes of fieldType count too. For example, a String field
				// matches when fieldType is Object.
				if (fieldType.isAssignableFrom(f.getType())) {
					try {
						f.setAccessible(true); // Needed for Class not in same
												// package
						T value = (T) f.get(null);
						if (value != null) {
							result.add(value);
						} else {
							// A null here is reported as a class-loading cycle: the field was read
							// before the class finished initializing.
							throw new RuntimeException("Circular classloading dependency problem, null field " + f.getName());
						}
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
		return result;
	}
}
