// Stands in for Compose's InlineClassHelper (throwIllegalArgumentException) under the name J0.a_2.
package J0;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
