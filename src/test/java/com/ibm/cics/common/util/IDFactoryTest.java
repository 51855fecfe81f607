/*
 * Checks how IDFactory derives user ids from the user.name system property, and that createNewId
 * gives distinct ids of the form digits-dash-digits. The property is restored after each test.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class IDFactoryTest {

	private final String userName = System.getProperty("user.name");

	@AfterEach
	void restoreUserName() {
		System.setProperty("user.name", userName);
	}

	@Test
	void useridsAreCutAtTheFirstSpaceAndAtTheLength() {
		// operator12 is cut to 8 characters, giving operator; with the 3-character prefix only 5
		// name characters fit, giving APP plus opera.
		System.setProperty("user.name", "operator12");
		assertEquals("operator", IDFactory.getUserid8());
		assertEquals("APPopera", IDFactory.getUseridWithPrefix("APP", 8));
		// The name is cut at its first space, giving jo, and the prefixed form APPjo is not
		// padded.
		System.setProperty("user.name", "jo smith");
		assertEquals("jo", IDFactory.getUserid8());
		assertEquals("APPjo", IDFactory.getUseridWithPrefix("APP", 8));
		// A prefix that takes the whole length is refused, and so is a null prefix.
		assertThrows(IllegalArgumentException.class, () -> IDFactory.getUseridWithPrefix("ABCDEFGH", 8));
		assertThrows(IllegalArgumentException.class, () -> IDFactory.getUseridWithPrefix(null, 8));
	}

	@Test
	void newIdsAreMillisAndCounterAndNeverRepeat() {
		String first = IDFactory.createNewId();
		String second = IDFactory.createNewId();
		assertTrue(first.matches("\\d+-\\d+"), first);
		assertNotEquals(first, second);
	}
}
