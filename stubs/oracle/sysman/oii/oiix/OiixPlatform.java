// Stand-in for the installer's platform.
package oracle.sysman.oii.oiix;

public class OiixPlatform {
	public static String getCurrentPlatformOSName() {
		return System.getProperty("os.name");
	}
}
