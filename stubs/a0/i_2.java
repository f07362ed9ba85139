// Stands in for Compose's FocusManager under the name a0.i_2 (what LocalFocusManager provides); a is clearFocus() with its default argument (the plain Compose has no focus system, so it only counts the requests).
package a0;

public class i_2 {
    public int clearFocusRequests;

    public static void a(i_2 focusManager) {
        focusManager.clearFocusRequests++;
    }
}
