// Stand-in for the installer's rule result.
package oracle.sysman.oip.oipc.oipcr;

import java.util.List;

public class OipcrResult implements OipcrIResult {
	public static final OipcrResult PASSED_RESULT = new OipcrResult("PASSED", null);
	public static final OipcrResult FAILED_RESULT = new OipcrResult("FAILED", null);
	public static final OipcrResult NOT_EXECUTED_RESULT = new OipcrResult("NOT_EXECUTED", null);
	private String status;
	private List<OipcrResultDetails> details;

	private OipcrResult(String status, List<OipcrResultDetails> details) {
		this.status = status;
		this.details = details;
	}

	// Takes its one detail's status
	public OipcrResult(List<OipcrResultDetails> details) {
		this(details.get(0).getStatus().getStatus(), details);
	}

	// The error is the detail's actual value
	public static OipcrIResult getNotExecutedResult(Exception error) {
		return new OipcrResult(List.of(new OipcrResultDetails(error, null, NOT_EXECUTED_RESULT)));
	}

	public String getStatus() {
		return status;
	}

	public List<OipcrResultDetails> getDetails() {
		return details;
	}
}
