// Stands in for kotlin-stdlib's StringsKt.regionMatches over two Strings under the name
// text.StringMatching (offsets and length first, then the two strings and ignoreCase).
package text;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
