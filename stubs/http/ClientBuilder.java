// Stands in for OkHttp's OkHttpClient.Builder under the name http.ClientBuilder: proxy, routeDatabase and writeTimeout are fields, the rest hands on to a real OkHttpClient.Builder.
package http;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ClientBuilder {
    public final OkHttpClient.Builder builder;
    public Proxy proxy;
    public Object routeDatabase;
    public int writeTimeout;

    public ClientBuilder() {
        this(new OkHttpClient.Builder());
    }

    ClientBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
        OkHttpClient current = builder.build();
        this.proxy = current.proxy();
        this.writeTimeout = current.writeTimeoutMillis();
    }

    public final ClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public final ClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    final OkHttpClient build() {
        // OkHttp's proxy setter drops learned routes itself when the proxy changes.
        return builder.proxy(proxy).writeTimeout(writeTimeout, TimeUnit.MILLISECONDS).build();
    }
}
