// Stands in for a runtime-error helper (throws IllegalStateException with the message) under the name p0.a_2.
package p0;

public final class a_2 {
    private a_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
