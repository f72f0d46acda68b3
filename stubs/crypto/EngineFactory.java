// Stand-in for Tink's EngineWrapper-based EngineFactory: hands out a JCE engine (Cipher, Mac, ...)
// for an algorithm name.
package crypto;

import java.security.GeneralSecurityException;

public interface EngineFactory {
    Object getInstance(String algorithm) throws GeneralSecurityException;
}
