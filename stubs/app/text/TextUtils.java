// Stands in for the outlined string-building helpers under the name app.text.TextUtils (one implementation: m1.a_2).
package app.text;

public final class TextUtils {
    private TextUtils() {
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return m1.a_2.d(first, second, third, fourth, fifth);
    }
}
