// Stand-in for the installer's runtime messages.
package oracle.sysman.oip.oipc.oipcr.resources;

public class OipcrRuntimeRes extends java.util.ListResourceBundle {
	protected Object[][] getContents() {
		return new Object[][] { { "OUI-15042", "No rules engine given." } };
	}
}
