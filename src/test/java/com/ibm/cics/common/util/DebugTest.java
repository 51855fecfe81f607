/*
 * Captures the records that Debug writes and checks their level, source class and method, marker,
 * parameters and thrown value, for both the instance and the static forms, and checks how
 * formatObj renders values. capture and release attach and detach a handler around each test, so
 * each test sees only the records it produced itself.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DebugTest {

	/**
	 * A record logged on a child logger also reaches this logger's handler, and setting ALL here
	 * lets FINER and FINEST records through.
	 */
	private final Logger logger = Logger.getLogger("com.ibm.cics.common.util");
	private final List<LogRecord> records = new ArrayList<LogRecord>();
	private final Handler handler = new Handler() {
		@Override
		public void publish(LogRecord record) {
			records.add(record);
		}

		@Override
		public void flush() {
		}

		@Override
		public void close() {
		}
	};

	@BeforeEach
	void capture() {
		handler.setLevel(Level.ALL);
		logger.setLevel(Level.ALL);
		logger.addHandler(handler);
	}

	@AfterEach
	void release() {
		logger.removeHandler(handler);
		// setLevel(null) makes the logger inherit its parent's level again, so the ALL level does
		// not carry over into later tests.
		logger.setLevel(null);
	}

	/**
	 * Checks one captured record; when no params are passed, the record's parameters must be null
	 * rather than an empty array.
	 */
	private void assertRecord(int index, Level level, String method, String message, Object... params) {
		LogRecord record = records.get(index);
		assertEquals(level, record.getLevel());
		assertEquals(DebugTest.class.getName(), record.getSourceClassName());
		assertEquals(method, record.getSourceMethodName());
		assertEquals(message, record.getMessage());
		assertArrayEquals(params.length == 0 ? null : params, record.getParameters());
	}

	@Test
	void recordsCarryClassMethodLevelMarkerAndParameters() {
		Debug debug = new Debug(DebugTest.class);
		debug.enter("run", "a", "b");
		debug.exit("run", "done");
		debug.event("run", "x", "y");
		debug.warning("run", "w");
		IllegalStateException problem = new IllegalStateException("bad");
		debug.error("run", problem);
		// The markers are > for enter, < for exit, - for event and ? for warning, and enter, exit
		// and event log at FINER by default.
		assertRecord(0, Level.FINER, "run", ">", "a", "b");
		assertRecord(1, Level.FINER, "run", "<", "done");
		assertRecord(2, Level.FINER, "run", "-", "x", "y");
		assertRecord(3, Level.WARNING, "run", "?", "w");
		// error logs at SEVERE with the throwable's toString() as the message and no parameters,
		// and it attaches the throwable itself to the record.
		assertRecord(4, Level.SEVERE, "run", problem.toString());
		assertSame(problem, records.get(4).getThrown());
	}

	@Test
	void givenLevelAndStaticFormsAndMessagesWithThrowables() {
		// Passing Debug.DETAIL_LEVEL makes enter log at FINEST instead of FINER.
		new Debug(DebugTest.class, Debug.DETAIL_LEVEL).enter("deep");
		// The static forms take the logger and the class name directly; static exit logs at FINER
		// and static event uses the level it is given.
		Debug.exit(logger, DebugTest.class.getName(), "stat", "r");
		Debug.event(logger, Level.FINE, DebugTest.class.getName(), "stat", "e");
		Debug debug = new Debug(DebugTest.class);
		Exception cause = new Exception("cause");
		debug.info("inf", "message", cause);
		debug.warning("warn", "message", cause);
		assertRecord(0, Level.FINEST, "deep", ">");
		assertRecord(1, Level.FINER, "stat", "<", "r");
		assertRecord(2, Level.FINE, "stat", "-", "e");
		// With a throwable, info and warning keep the message text unchanged and add no
		// parameters; the warning record also carries the cause.
		assertRecord(3, Level.INFO, "inf", "message");
		assertRecord(4, Level.WARNING, "warn", "message");
		assertSame(cause, records.get(4).getThrown());
	}

	@Test
	void formatObjKeepsSimpleValuesAndNamesOthers() {
		assertEquals("text", Debug.formatObj("text"));
		assertEquals(Integer.valueOf(3), Debug.formatObj(Integer.valueOf(3)));
		Object other = new Object();
		// Strings and Integers come back unchanged, while a plain Object becomes its class name,
		// an @ and its identity hash in hex.
		assertEquals("java.lang.Object@" + Integer.toHexString(System.identityHashCode(other)), Debug.formatObj(other));
	}
}
