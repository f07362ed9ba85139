// Stands in for OkHttp's Response under the name http.RawResponse: code, body and headers are fields over the real response.
package http;

import java.io.Closeable;

import okhttp3.Response;

public final class RawResponse implements Closeable {
    public final Response response;
    public final int code;
    public final BodySource body;
    public final HeaderList headers;

    public RawResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() != null ? new BodySource(response.body()) : null;
        this.headers = new HeaderList(response.headers());
    }

    @Override
    public void close() {
        response.close();
    }
}
