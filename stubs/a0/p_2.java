// Stands in for Compose's FocusRequester under the name a0.p_2; b is requestFocus (the plain Compose has no focus system, so it only records the request).
package a0;

public class p_2 {
    public boolean focusRequested;

    public static void b(p_2 requester) {
        requester.focusRequested = true;
    }
}
