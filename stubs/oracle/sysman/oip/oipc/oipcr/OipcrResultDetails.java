// Stand-in for the installer's result detail.
package oracle.sysman.oip.oipc.oipcr;

public class OipcrResultDetails {
	private Object actualValue;
	private OipcrIResult status;

	public OipcrResultDetails(Object actualValue, Object expected, OipcrIResult status) {
		this.actualValue = actualValue;
		this.status = status;
	}

	public Object getActualValue() {
		return actualValue;
	}

	public OipcrIResult getStatus() {
		return status;
	}
}
