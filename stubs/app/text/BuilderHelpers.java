// Stands in for the outlined string-building helpers under the name app.text.BuilderHelpers (one implementation: m1.a_2).
package app.text;

public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        m1.a_2.h(builder, first, second, third, fourth);
    }
}
