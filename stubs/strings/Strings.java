// Stands in for kotlin.text.StringsKt under the name strings.Strings.
package strings;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Pads with '0', unlike Kotlin's padStart, which defaults to spaces.
     */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String trimEnd(String text, char c) {
        return o3.n_2.R0(text, c);
    }
}
