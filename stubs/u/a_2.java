// Stands in for Compose's InlineClassHelper (throwIllegalArgumentException) under the name u.a_2.
package u;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
