// Stands in for kotlin-stdlib's String.toLongOrNull under the name B2.u_2.b.
package B2;

public final class u_2 {
    private u_2() {
    }

    public static Long b(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
