// Stands in for Compose's platform SoftwareKeyboardController under the name app.compose.platform.f0_2: a is hide() (the plain Compose shows no keyboard, so it only counts the requests).
package app.compose.platform;

public class f0_2 implements B0_2 {
    public int hideRequests;

    public void a() {
        hideRequests++;
    }
}
