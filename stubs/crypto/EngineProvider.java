// Stand-in for Tink's EngineWrapper: makes one kind of JCE engine for an algorithm, from the given
// security provider or, with none, from the installed ones.
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineProvider {
    Object create(String algorithm, Provider provider) throws GeneralSecurityException;
}
