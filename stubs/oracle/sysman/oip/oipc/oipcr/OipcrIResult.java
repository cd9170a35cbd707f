// Stand-in for the installer's rule result.
package oracle.sysman.oip.oipc.oipcr;

import java.util.List;

public interface OipcrIResult {
	String getStatus();

	List<OipcrResultDetails> getDetails();
}
