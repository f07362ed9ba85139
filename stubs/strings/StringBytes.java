// Stands in for kotlin.text.StringsKt.encodeToByteArray (UTF-8 bytes of a string) under the name strings.StringBytes.
package strings;

import kotlin.text.StringsKt;

public final class StringBytes {
    private StringBytes() {
    }

    public static byte[] utf8(String text) {
        return StringsKt.encodeToByteArray(text);
    }
}
