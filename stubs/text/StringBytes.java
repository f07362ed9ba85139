// Stands in for kotlin.text.StringsKt's encodeToByteArray and decodeToString (UTF-8) under the name text.StringBytes.
package text;

import kotlin.text.StringsKt;

public final class StringBytes {
    private StringBytes() {
    }

    public static byte[] encode(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static String decode(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
