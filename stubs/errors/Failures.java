// Stands in for the precondition helper that throws IllegalArgumentException, under the name errors.Failures.
package errors;

public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        checks.Preconditions.throwIllegalArgument(message);
    }
}
