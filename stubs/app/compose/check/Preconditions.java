// Stands in for Compose's InlineClassHelper (throwIllegalArgumentException) under the name app.compose.check.Preconditions (one type with checks.Preconditions).
package app.compose.check;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        checks.Preconditions.throwIllegalArgument(message);
    }
}
