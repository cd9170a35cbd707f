// Stand-in for the installer's rules engine.
package oracle.sysman.oip.oipc.oipcr;

import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;

public interface OipcrIRulesEngine {
	Object getKnowledgeSource(String name) throws OipckKnowledgeSourceException,
			OipckUnknownBuilderException;
}
