// Does the installer's part: runs the rule for the ORACLE_HOME given, if any.
package installer;

import oracle.install.prereqs.core.PathEnvVariableChecks;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

public class RunPathCheck {
	public static void main(String[] args) {
		var result = PathEnvVariableChecks.checkPathEnvVarMaxLength(engine(args), null);
		System.out.println(result.getStatus());
		for (OipcrResultDetails detail : result.getDetails())
			if (detail.getActualValue() != null)
				System.out.println(detail.getActualValue());
	}

	public static OipcrIRulesEngine engine(String... oracleHome) {
		OiisVariableOwner session = name -> name.equals("ORACLE_HOME") && oracleHome.length > 0
				? () -> oracleHome[0] : null;
		return name -> {
			if (!name.equals("sessioncontext"))
				throw new OipckUnknownKnowledgeSourceException();
			return session;
		};
	}
}
