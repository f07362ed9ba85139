// Stands in for the precondition helper that throws IllegalArgumentException, under the name app.util.Preconditions.
package app.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        checks.Preconditions.throwIllegalArgument(message);
    }
}
