// Stand-in for nimbus-jose-jwt's Base64URL under its compiled name.
package p8;

import com.nimbusds.jose.util.Base64URL;

public final class b_2 {
    private final Base64URL value;

    private b_2(Base64URL value) {
        this.value = value;
    }

    /** Encodes bytes (Base64URL.encode). */
    public static b_2 c(byte[] bytes) {
        return new b_2(Base64URL.encode(bytes));
    }

    /** Decodes back to bytes (Base64URL.decode). */
    public byte[] a() {
        return value.decode();
    }
}
