// Stands in for Compose's UriHandler (what LocalUriHandler provides) under the name app.platform.UrlOpener: a is openUri(uri).
package app.platform;

public interface UrlOpener {
    void a(String uri);
}
