// Stands in for kotlin-stdlib's StringsKt.take under the name text.Strings (the count first).
package text;

public final class Strings {
    private Strings() {
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
