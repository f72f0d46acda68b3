// Stand-in for the JOSE library's IntegerUtils: an int as 4 big-endian bytes.
package numbers;

import java.nio.ByteBuffer;

public final class IntEncoder {
    private IntEncoder() {
    }

    public static byte[] toBytes(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }
}
