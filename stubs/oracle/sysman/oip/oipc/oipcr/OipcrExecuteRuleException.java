// Stand-in for the installer's rule error.
package oracle.sysman.oip.oipc.oipcr;

public class OipcrExecuteRuleException extends Exception {
	public OipcrExecuteRuleException(String id, String message) {
		super(id + ": " + message);
	}
}
