// Stand-in for the installer's session.
package oracle.sysman.oii.oiis;

public interface OiisVariableOwner {
	OiisVariable getVariable(String name);
}
