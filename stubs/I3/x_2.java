// Stands in for OkHttp's OkHttpClient under the name I3.x_2 (the same type as http.Client): newCall hands on to the real client.
package I3;

public class x_2 extends http.Client {
    public x_2(w_2 builder) {
        super(builder);
    }

    public final okhttp3.Call newCall(okhttp3.Request request) {
        return client.newCall(request);
    }
}
