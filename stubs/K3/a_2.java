// Stand-in under one compiled name for library helpers; Y is nimbus-jose-jwt's ConcatKDF.encodeIntData,
// W Compose ui's shadow modifier.
package K3;

import com.nimbusds.jose.crypto.impl.ConcatKDF;

public final class a_2 {
    private a_2() {
    }

    /** A 4-byte big-endian int. */
    public static byte[] Y(int value) {
        return ConcatKDF.encodeIntData(value);
    }

    /**
     * shadow(elevation dp, shape, clip) with its defaults mask: bit 2 set leaves clip at its
     * default, on when there is an elevation.
     */
    public static androidx.compose.ui.Modifier W(androidx.compose.ui.Modifier modifier, float elevation,
            androidx.compose.ui.graphics.Shape shape, boolean clip, int defaults) {
        return Shadows.shadow(modifier, elevation, shape, (defaults & 4) != 0 ? elevation > 0f : clip);
    }
}
