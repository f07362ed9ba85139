// Stands in for kotlin.text.StringsKt (the String comparisons, replace and number parsing) under short names.
package o3;

import kotlin.text.StringsKt;

public final class u_2 {
    private u_2() {
    }

    public static boolean c0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String h0(String text, String oldValue, String newValue) {
        // Matching is always case-sensitive here because ignoreCase is fixed at false, while
        // kotlin.text's replace lets the caller choose ignoreCase.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean i0(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean j0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer k0(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Integer l0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long m0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
