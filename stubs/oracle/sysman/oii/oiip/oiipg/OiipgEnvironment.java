// Stand-in for the installer's environment.
package oracle.sysman.oii.oiip.oiipg;

public class OiipgEnvironment {
	public static String getEnv(String name) {
		return System.getenv(name);
	}
}
