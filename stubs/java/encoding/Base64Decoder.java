// Stand-in for a library internal (a Base64 decoder) named by AdRequestBuilder's library branch.
package encoding;

import android.util.Base64;

public final class Base64Decoder {
    private Base64Decoder() {
    }

    /** The bytes that the Base64 text stands for. */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
