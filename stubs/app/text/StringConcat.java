// Stands in for the outlined string-building helpers under the name app.text.StringConcat (one implementation: m1.a_2).
package app.text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, Object second, String third) {
        return m1.a_2.c(first, second, third);
    }
}
