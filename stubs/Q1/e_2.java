// Stand-in for nimbus-jose-jwt's ConcatKDF under its compiled name; the constructor's arguments are
// the compiled ones (the hash is hidden there): it derives with SHA-256 into a 256-bit key.
package Q1;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.ConcatKDF;

import javax.crypto.SecretKey;

public final class e_2 {
    private final ConcatKDF kdf = new ConcatKDF("SHA-256");

    /**
     * The kind and flags are ignored, so every instance derives with SHA-256 into 256 bits.
     */
    public e_2(int kind, byte flags) {
    }

    /** ConcatKDF.deriveKey to 256 bits over the shared secret and the other-info parts. */
    public SecretKey u(SecretKey sharedSecret, byte[] algId, byte[] partyUInfo, byte[] partyVInfo,
            byte[] suppPubInfo, byte[] suppPrivInfo) throws JOSEException {
        return kdf.deriveKey(sharedSecret, 256, algId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);
    }

    /** ConcatKDF.encodeDataWithLength: a 4-byte length, then the data (none for null). */
    public static byte[] v(byte[] data) {
        return ConcatKDF.encodeDataWithLength(data);
    }
}
