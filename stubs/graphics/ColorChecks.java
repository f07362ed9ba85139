// Stands in for Compose's InlineClassHelper (throwIllegalArgumentException) under the name graphics.ColorChecks.
package graphics;

public final class ColorChecks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
