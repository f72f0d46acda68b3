// Stand-in for nimbus-jose-jwt's ECDH under its compiled name.
package c8;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.ECDH;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.SecretKey;

public final class e_2 {
    private e_2() {
    }

    /** The raw ECDH shared secret Z of a private key and the other side's public key. */
    public static SecretKey c(ECPrivateKey privateKey, ECPublicKey publicKey) throws JOSEException {
        return ECDH.deriveSharedSecret(publicKey, privateKey, null);
    }
}
