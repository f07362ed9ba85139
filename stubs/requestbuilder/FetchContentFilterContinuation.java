// Stands in for OkHttp's Request.Builder under the name requestbuilder.FetchContentFilterContinuation: hands on to a real Request.Builder.
package requestbuilder;

import okhttp3.Request;
import okhttp3.RequestBody;
import request.OutgoingRequest;

public final class FetchContentFilterContinuation {
    public final Request.Builder builder = new Request.Builder();

    public final FetchContentFilterContinuation url(String url) {
        builder.url(url);
        return this;
    }

    public final FetchContentFilterContinuation addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public final FetchContentFilterContinuation method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    /**
     * Returns the Request wrapped in OutgoingRequest, where OkHttp's builder returns the Request
     * itself.
     */
    public final OutgoingRequest build() {
        return new OutgoingRequest(builder.build());
    }
}
