/*
 * Builds message identifiers from the numeric operation codes declared here: a three-letter
 * prefix, the code padded to at least four digits, and a one-letter type, E or I. Codes from 800
 * up take the IZE prefix and lower codes take CNX. Error identifiers use the code plus one, so
 * each odd constant has an even error number beside it.
 */
package com.ibm.cics.common.util;

public class CNXCode {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655EX1 (c) Copyright Acme Software 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	private CNXCode() {
		// Hide default constructor
	}

	public static final int ADD = 601;
	public static final int DELETE = 603;
	public static final int DISCARD = 605;
	public static final int GET_ONE = 607;
	public static final int INSTALL = 609;
	public static final int PERFORM = 611;
	public static final int REMOVE_FROM_CSD_LIST = 613;
	public static final int REMOVE_FROM_RESOURCE_DESCRIPTION = 615;
	public static final int REMOVE_FROM_RESOURCE_GROUP = 617;
	public static final int UPDATE = 619;
	public static final int CREATE = 621;
	public static final int GET_MANY = 623;
	public static final int ADD_BUNDLE = 627;
	public static final int REMOVE_BUNDLE = 629;

	// z/OS Explorer log messages

	private static final int ZOS_EXPLORER_MESSAGE_RANGE_START = 800;

	public static final int DELETE_ENTRY = 801;
	public static final int DELETE_HFS_ENTRY = 803;
	public static final int CANCEL_JOB = 805;
	public static final int DELETE_JOB = 807;
	public static final int SUBMIT_JOB = 809;

	public static String getCNXError(int id) {
		// The error number is one above the given code, so getCNXError(ADD) formats 602 and
		// returns "CNX0602E", while getCNXInfo(ADD) returns "CNX0601I".
		return formatCNXCode(id + 1, 'E');
	}

	public static String getCNXInfo(int id) {
		return formatCNXCode(id, 'I');
	}

	private static String formatCNXCode(int id, char typeId) {
		// %04d zero-pads to four digits but never truncates, so 5 gives "0005" and a five-digit
		// code stays five digits.
		return getMessagePrefix(id) + String.format("%04d", Integer.valueOf(id)) + typeId; //$NON-NLS-1$
	}

	private static String getMessagePrefix(int id) {
		// The prefix is chosen from the id after any +1, so getCNXInfo(SUBMIT_JOB) gives
		// "IZE0809I".
		return id < ZOS_EXPLORER_MESSAGE_RANGE_START ? "CNX" : "IZE"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
