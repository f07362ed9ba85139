// Stands in for the outlined toString/hashCode helpers under the name app.util.ObjectMethods (one implementation: m1.a_2).
package app.util;

public final class ObjectMethods {
    private ObjectMethods() {
    }

    public static StringBuilder concat5(String first, Object second, String third, Object fourth, String fifth) {
        return m1.a_2.d(first, second, third, fourth, fifth);
    }

    public static int combineIntHash(int value, int current, int multiplier) {
        return m1.a_2.a(value, current, multiplier);
    }
}
