// Stands in for OkHttp's OkHttpClient.Builder under the name I3.w_2 (the same type as http.ClientBuilder): a is connectTimeout, b readTimeout.
package I3;

import java.util.concurrent.TimeUnit;

public class w_2 extends http.ClientBuilder {
    public final w_2 a(long timeout, TimeUnit unit) {
        connectTimeout(timeout, unit);
        return this;
    }

    public final w_2 b(long timeout, TimeUnit unit) {
        readTimeout(timeout, unit);
        return this;
    }
}
