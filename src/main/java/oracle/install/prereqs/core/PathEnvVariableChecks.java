/*
 * Decides whether PATH, plus the "<ORACLE_HOME>\bin;" entry the install will add, would exceed the
 * operating system's PATH length limit. The single static method reads ORACLE_HOME from the rules
 * engine's "sessioncontext" knowledge source and PATH from the process environment, logs both, and
 * returns a passed or failed result. Knowledge-source errors, any other throwable and a null
 * engine each yield a not-executed result instead. The limit is a static field that the Windows
 * 2000 branch overwrites, so the lowered value carries over to later calls.
 */
package oracle.install.prereqs.core;

import java.util.ArrayList;
import java.util.List;

import oracle.install.prereqs.util.InstallException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

public class PathEnvVariableChecks {
	/**
	 * Character limit for the combined length: 8191 by default, set to 1023 when the OS name
	 * matches Windows 2000.
	 */
	private static int MAX_PATH_ENV_LENGTH = 8191;
	private static final String WINDOWS_2000_OS_NAME = "Windows 2000";

	public static OipcrIResult checkPathEnvVarMaxLength(
			OipcrIRulesEngine oRulesEngine, String sRefFile) {
		OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;
		List<OipcrResultDetails> oResDetails = new ArrayList<>(1);
		if (oRulesEngine != null)
			try {
				// The OS name is compared case-insensitively, so "windows 2000" also selects the
				// lower limit.
				String osName = OiixPlatform.getCurrentPlatformOSName();
				if (osName.equalsIgnoreCase(WINDOWS_2000_OS_NAME))
					MAX_PATH_ENV_LENGTH = 1023;
				// The cast assumes the session context holds variables; lookup failures from the
				// knowledge source fall into the catch clauses below and give a not-executed
				// result.
				OiisVariableOwner oContext = (OiisVariableOwner) oRulesEngine
						.getKnowledgeSource("sessioncontext");

				OiisVariable oVar = oContext.getVariable("ORACLE_HOME");
				String sOracleHome = (String) oVar.getValue();
				String sPathEnv = OiipgEnvironment.getEnv("PATH");
				int oracleHomeLength = 0;
				int pathEnvLength = 0;
				OiiolTextLogger
						.appendText((new StringBuilder())
								.append("Checking Oracle home from the env... :")
								.append(sOracleHome).toString());
				OiiolTextLogger
						.appendText((new StringBuilder())
								.append("Checking Path from the env... :")
								.append(sPathEnv).toString());
				OiiolTextLogger
						.appendText((new StringBuilder())
								.append("Max path length for OS:")
								.append(osName).append(" is... :")
								.append(MAX_PATH_ENV_LENGTH).toString());
				// Account for the "<ORACLE_HOME>\bin;" entry that will be added to PATH
				if (sOracleHome != null && sOracleHome.length() != 0)
					oracleHomeLength = sOracleHome.length() + "\\bin;".length();
				// A null or empty PATH counts as length 0, so only the Oracle home entry is
				// measured.
				if (sPathEnv != null && sPathEnv.length() != 0)
					pathEnvLength = sPathEnv.length();
				OipcrIResult oRes;
				// Example: ORACLE_HOME "C:\app\db" (9 chars) gives 9 + 5 = 14; with a PATH of 8180
				// chars the total is 8194 > 8191, so the check fails, while a total of exactly
				// 8191 passes.
				if (oracleHomeLength + pathEnvLength > MAX_PATH_ENV_LENGTH)
					oRes = OipcrResult.FAILED_RESULT;
				else
					oRes = OipcrResult.PASSED_RESULT;
				// One detail entry carries the outcome, with no actual or expected values.
				oResDetails.add(new OipcrResultDetails(null, null, oRes));
				oResult = new OipcrResult(oResDetails);
			} catch (OipckUnknownKnowledgeSourceException e) {
				oResult = OipcrResult.getNotExecutedResult(e);
			} catch (OipckKnowledgeSourceException e) {
				oResult = OipcrResult.getNotExecutedResult(e);
			} catch (OipckUnknownBuilderException e) {
				oResult = OipcrResult.getNotExecutedResult(e);
			} catch (Throwable t) {
				// Any other error discards earlier details and builds a message from resource key
				// "10000", with the exception text prefixed by a colon as its argument.
				oResDetails = new ArrayList<>();
				InstallException excep = new InstallException(t);
				String args[] = { (new StringBuffer(":")).append(
						excep.getExceptionString()).toString() };
				OiiolTextLogger
						.appendText((new StringBuilder())
								.append("Error in Throwable FINAL:")
								.append(args[0]).toString());
				String actualValue = OiixResourceBundle
						.getString(
								"oracle.install.prereqs.resources.PrereqRes",
								"10000", args);
				OiiolTextLogger.appendText((new StringBuilder())
														.append("actual value:")
														.append(actualValue)
														.toString());
				oResDetails.add(new OipcrResultDetails(actualValue, null,
						OipcrResult.NOT_EXECUTED_RESULT));
				oResult = new OipcrResult(oResDetails);
				OiiolTextLogger.appendText("*****************************");
				// Returns here after logging its own separator, so the separator below is not
				// written twice.
				return oResult;
			}
		else
			oResult = OipcrResult
					.getNotExecutedResult(new OipcrExecuteRuleException(
							"OUI-15042",
							OiixResourceBundle
									.getString(
											"oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes",
											"OUI-15042")));
		// Reached on every path except the generic Throwable handler.
		OiiolTextLogger.appendText("*****************************");
		return oResult;
	}
}
