/*
 * Checks that getBetaAwareFieldValuesList returns the values of the public static fields whose
 * type matches the requested class, skipping instance and non-public fields. It fails with a
 * RuntimeException for Broken, whose only field is non-final and null.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class FieldReflectionUtilityTest {

	public static class Holder {
		public static final String FIRST = "first";
		public static final String SECOND = "second";
		public static final Integer NUMBER = Integer.valueOf(1);
		public final String notStatic = "instance";
		static final String NOT_PUBLIC = "hidden";
	}

	public static class Broken {
		public static String missing;
	}

	@Test
	void returnsThePublicStaticFieldValuesOfTheType() {
		// The values are compared as sets because reflection does not fix the order of fields.
		assertEquals(new HashSet<String>(Arrays.asList("first", "second")),
				new HashSet<String>(FieldReflectionUtility.getBetaAwareFieldValuesList(Holder.class, String.class)));
		assertEquals(Arrays.asList(Integer.valueOf(1)), FieldReflectionUtility.getBetaAwareFieldValuesList(Holder.class, Integer.class));
		assertThrows(RuntimeException.class, () -> FieldReflectionUtility.getBetaAwareFieldValuesList(Broken.class, String.class));
	}
}
