// Stand-in for Guava's BaseEncoding: BASE64 is base64() (standard alphabet, padded), handing on to
// java.util.Base64.
package encoding;

import java.util.Base64;

public final class TextEncoding {
    public static final TextEncoding BASE64 = new TextEncoding();

    private TextEncoding() {
    }

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
