/*
 * Wraps a cause as a checked exception that reports the cause's text.
 */
package oracle.install.prereqs.util;

public class InstallException extends Exception {
	public InstallException(Throwable cause) {
		super(cause);
	}

	public String getExceptionString() {
		return getCause().toString();
	}
}
