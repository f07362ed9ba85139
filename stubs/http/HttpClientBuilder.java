// Stands in for OkHttp's OkHttpClient.Builder under the name http.HttpClientBuilder (the same type as http.ClientBuilder).
package http;

public class HttpClientBuilder extends ClientBuilder {
}
