// Stand-in for the installer's log.
package oracle.sysman.oii.oiio.oiiol;

public class OiiolTextLogger {
	public static void appendText(String text) {
		System.err.println(text);
	}
}
