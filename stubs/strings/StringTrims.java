// Stands in for kotlin.text.StringsKt.take under the name strings.StringTrims.
package strings;

public final class StringTrims {
    private StringTrims() {
    }

    public static String takeFirst(int n, String text) {
        return o3.n_2.O0(n, text);
    }
}
