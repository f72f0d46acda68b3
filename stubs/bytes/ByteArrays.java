// Stand-in for the JOSE library's byte-array helpers (ByteUtils): concatenation that skips null
// parts, and a sub-range copy.
package bytes;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            if (part != null) {
                out.write(part, 0, part.length);
            }
        }
        return out.toByteArray();
    }

    public static byte[] copyRange(byte[] bytes, int from, int length) {
        // Zero-pads a range past the end; ByteUtils.subArray throws instead.
        return Arrays.copyOfRange(bytes, from, from + length);
    }
}
