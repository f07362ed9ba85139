// Stands in for the string-building and data-class hashing helpers the compiler outlined from toString and hashCode; the other names of these helpers hand on to this class, and it to the tree's app.compose.material.GeneralUtils where that has the member. e ends a draw context's withTransform (restore and the size put back).
package m1;

public final class a_2 {
    private a_2() {
    }

    public static int a(int value, int current, int multiplier) {
        return (Integer.hashCode(value) + current) * multiplier;
    }

    public static String c(String first, Object second, String third) {
        return app.compose.material.GeneralUtils.concat3(first, String.valueOf(second), third);
    }

    public static StringBuilder d(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    public static void h(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** The end of withTransform: restores the context's canvas and puts back its size. */
    public static void e(D0.J_2 drawContext, long previousSize) {
        drawContext.o().restore();
        drawContext.r(previousSize);
    }
}
