// Stands in for OkHttp's ResponseBody under the name http.BodySource: bytes() reads the real body.
package http;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class BodySource {
    public final ResponseBody body;

    public BodySource(ResponseBody body) {
        this.body = body;
    }

    public final byte[] bytes() throws IOException {
        return body.bytes();
    }
}
