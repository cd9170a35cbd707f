// Stand-in for an installer error.
package oracle.sysman.oip.oipc.oipck;

public class OipckKnowledgeSourceException extends Exception {
}
