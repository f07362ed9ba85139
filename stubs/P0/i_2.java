// Stands in for Compose unit's InlineClassHelper under the name P0.i_2: a throws IllegalArgumentException with the message.
package P0;

public final class i_2 {
    private i_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
