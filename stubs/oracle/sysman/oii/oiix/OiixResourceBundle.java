// Stand-in for the installer's messages.
package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class OiixResourceBundle {
	public static String getString(String bundle, String key) {
		return ResourceBundle.getBundle(bundle).getString(key);
	}

	public static String getString(String bundle, String key, String[] args) {
		return MessageFormat.format(getString(bundle, key), args);
	}
}
