// Stand-in for nimbus-jose-jwt's StandardCharset under its compiled name.
package p8;

import com.nimbusds.jose.util.StandardCharset;

import java.nio.charset.Charset;

public final class f_2 {
    /** UTF-8. */
    public static final Charset a = StandardCharset.UTF_8;

    private f_2() {
    }
}
