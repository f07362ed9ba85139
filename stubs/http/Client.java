// Stands in for OkHttp's OkHttpClient under the name http.Client: holds the real client its ClientBuilder builds.
package http;

import okhttp3.OkHttpClient;

public class Client {
    public final OkHttpClient client;

    public Client(ClientBuilder builder) {
        this.client = builder.build();
    }

    public final ClientBuilder newBuilder() {
        return new ClientBuilder(client.newBuilder());
    }
}
