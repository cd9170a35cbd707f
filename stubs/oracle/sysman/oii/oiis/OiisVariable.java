// Stand-in for the installer's session variable.
package oracle.sysman.oii.oiis;

public interface OiisVariable {
	Object getValue();
}
