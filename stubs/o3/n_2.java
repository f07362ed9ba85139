// Stands in for kotlin.text.StringsKt (the CharSequence and String extensions) under short names.
package o3;

import java.util.List;
import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean n0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean o0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    // indexOf: a set bit of mask takes the default (2 startIndex)
    public static int u0(CharSequence text, char c, int startIndex, int mask) {
        // ignoreCase is fixed at false here, where Kotlin's indexOf for a char lets the caller
        // choose it.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    // indexOf: a set bit of mask takes the default (2 startIndex, 4 ignoreCase)
    public static int v0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int w0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean x0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // lastIndexOf: a set bit of mask takes the default (2 startIndex)
    public static int A0(CharSequence text, char c, int startIndex, int mask) {
        // ignoreCase is fixed at false here, where Kotlin's lastIndexOf for a char lets the caller
        // choose it.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static String D0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String E0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static List G0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List H0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String J0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String K0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String L0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String M0(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String N0(String text, String delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String O0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence Q0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static String R0(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }
}
