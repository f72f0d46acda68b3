// Stand-in under one compiled name for library helpers; Y is nimbus-jose-jwt's ConcatKDF.encodeIntData.
package K3;

import com.nimbusds.jose.crypto.impl.ConcatKDF;

public final class a_2 {
    private a_2() {
    }

    /** A 4-byte big-endian int. */
    public static byte[] Y(int value) {
        return ConcatKDF.encodeIntData(value);
    }
}
