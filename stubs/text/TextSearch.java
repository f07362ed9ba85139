// Stands in for kotlin-stdlib's StringsKt search helpers under the name text.TextSearch:
// indexOf$default (a String needle), regionMatchesImpl and indexOfAny (chars).
package text;

public final class TextSearch {
    private TextSearch() {
    }

    /** indexOf$default: bit 2 of the mask leaves ignoreCase at its default, false. */
    public static int indexOfString(CharSequence text, String needle, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, needle, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean regionMatchesAt(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static int indexOfAnyChar(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
