// Stands in for the outlined string-building helpers under the name strings.StringConcat (one implementation: m1.a_2).
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder concat(String first, Object second, String third, Object fourth, String fifth) {
        return m1.a_2.d(first, second, third, fourth, fifth);
    }
}
