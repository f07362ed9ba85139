// Stands in for OkHttp's OkHttpClient under the name http.HttpClient (the same type as http.Client).
package http;

public class HttpClient extends Client {
    public HttpClient(HttpClientBuilder builder) {
        super(builder);
    }
}
