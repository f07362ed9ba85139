/*
 * Pairs an HTTP status code with the raw response body bytes.
 */
package app.factory;

public final class HttpResult {
    public final int statusCode;
    public final byte[] body;

    public HttpResult(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    // True for any 2xx status.
    public final boolean isSuccess() {
        int statusCode = this.statusCode;
        // Example: 200 and 299 pass, while 199 and 300 fail.
        if (200 > statusCode || statusCode >= 300) {
            return false;
        }
        return true;
    }
}
