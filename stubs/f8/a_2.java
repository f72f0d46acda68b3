// Stand-in for a JOSE elliptic curve (nimbus-jose-jwt's Curve) under its compiled name.
package f8;

import com.nimbusds.jose.jwk.Curve;

public final class a_2 {
    /** The P-256 curve. */
    public static final a_2 c = new a_2(Curve.P_256);

    /** The curve's standard (JCA) name. */
    public final String b;

    private a_2(Curve curve) {
        this.b = curve.getStdName();
    }
}
