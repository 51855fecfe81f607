package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CNXCodeTest {

	@Test
	void infoAndErrorIdsTakeTheirPrefixFromTheRange() {
		assertEquals("CNX0601I", CNXCode.getCNXInfo(CNXCode.ADD));
		assertEquals("CNX0602E", CNXCode.getCNXError(CNXCode.ADD));
		assertEquals("IZE0801I", CNXCode.getCNXInfo(CNXCode.DELETE_ENTRY));
		// the error id is one more than the info id, and that id chooses the prefix
		assertEquals("CNX0799I", CNXCode.getCNXInfo(799));
		assertEquals("IZE0800E", CNXCode.getCNXError(799));
	}
}
