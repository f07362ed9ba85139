// Stands in for OkHttp's RealCall under the name httpcall.HttpCall: the real client's call for the request.
package httpcall;

import java.io.IOException;

import http.Client;
import http.RawResponse;
import okhttp3.Call;
import request.OutgoingRequest;

public final class HttpCall {
    public final Call call;

    public HttpCall(Client client, OutgoingRequest request) {
        this.call = client.client.newCall(request.request);
    }

    public final RawResponse execute() throws IOException {
        return new RawResponse(call.execute());
    }

    public final void cancel() {
        call.cancel();
    }
}
