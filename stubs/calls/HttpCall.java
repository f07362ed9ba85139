// Stands in for OkHttp's RealCall under the name calls.HttpCall (AuthorizedFetch): the real client's call for a
// request; timeout.set applies the call's timeout (Call.timeout()) in milliseconds.
package calls;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import http.Client;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpCall {
    public final Call call;
    public final Timeout timeout;

    public HttpCall(Client client, Request request) {
        this.call = client.client.newCall(request);
        this.timeout = new Timeout(call);
    }

    public final Response execute() throws IOException {
        return call.execute();
    }

    public final void cancel() {
        call.cancel();
    }

    /** The call's timeout (okio's AsyncTimeout of the call). */
    public static final class Timeout {
        private final Call call;

        Timeout(Call call) {
            this.call = call;
        }

        public final void set(long millis) {
            call.timeout().timeout(millis, TimeUnit.MILLISECONDS);
        }
    }
}
