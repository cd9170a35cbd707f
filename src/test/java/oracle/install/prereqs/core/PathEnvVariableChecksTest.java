/*
 * Tests the PATH length rule against engines from RunPathCheck.engine, whose session serves
 * ORACLE_HOME as the string given, or nothing when no string is given. Each test reads the status
 * and error text from the result, and one reads the log from System.err.
 */
package oracle.install.prereqs.core;

import static installer.RunPathCheck.engine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;

import org.junit.Test;

public class PathEnvVariableChecksTest {
	private static OipcrIResult run(OipcrIRulesEngine engine) {
		return PathEnvVariableChecks.checkPathEnvVarMaxLength(engine, null);
	}

	// The status when PATH and "<home>\bin;" come to this length
	private static String status(int length) {
		// Subtracts PATH's length and the 5 characters of \bin; so that the total is exact. With a
		// 100-character PATH, status(8191) builds an 8086-character home. PATH must be set and at
		// most 1018 characters long, or the 1023 case gives a negative count, which repeat
		// rejects.
		return run(engine("x".repeat(length - System.getenv("PATH").length() - 5))).getStatus();
	}

	private static String error(OipcrIRulesEngine engine) {
		OipcrIResult result = run(engine);
		assertEquals("NOT_EXECUTED", result.getStatus());
		// The stub result keeps the caught exception as its first detail's actual value.
		return result.getDetails().get(0).getActualValue().toString();
	}

	@Test
	public void passesUpToTheOsLimit() {
		assertEquals("PASSED", run(engine("")).getStatus());
		assertEquals("PASSED", status(8191));
		assertEquals("FAILED", status(8192));
		// This property stays set after the test, so checks run later in the same JVM use the
		// 1023-character limit asserted below.
		System.setProperty("os.name", "Windows 2000");
		assertEquals("PASSED", status(1023));
		assertEquals("FAILED", status(1024));
	}

	@Test
	public void notExecutedRunsGiveTheError() {
		assertTrue(error(engine()).startsWith("Could not check PATH:java.lang.NullPointerException"));
		assertTrue(error(null).endsWith("OUI-15042: No rules engine given."));
		// These exceptions carry no message, so their text is just the class name.
		OipcrIRulesEngine[] engines = { name -> { throw new OipckUnknownKnowledgeSourceException(); },
				name -> { throw new OipckKnowledgeSourceException(); },
				name -> { throw new OipckUnknownBuilderException(); } };
		for (OipcrIRulesEngine engine : engines)
			assertTrue(error(engine).startsWith("oracle.sysman.oip.oipc.oipck.Oipck"));
	}

	@Test
	public void eachRunIsLogged() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The stub logger prints to System.err, so the log is caught here and put back before any
		// assertion.
		System.setErr(new PrintStream(log));
		run(engine("C:\\app\\db"));
		System.setErr(err);
		assertTrue(log.toString().startsWith(String.format("Checking Oracle home from the env... :C:\\app\\db%n"
				+ "Checking Path from the env... :%s%nMax path length for OS:", System.getenv("PATH"))));
		assertTrue(log.toString().endsWith(String.format("%n*****************************%n")));
	}
}
