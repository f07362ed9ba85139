// Stands in for the argument check helper that throws IllegalArgumentException with a message.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        Preconditions.throwIllegalArgument(message);
    }
}
