// Stands in for the kernel's delay test: the time to open a TCP connection to the outbound's server (or, for direct, the test URL's host).
package gokernel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import java.security.cert.X509Certificate;
import java.util.List;
import org.json.JSONObject;

final class Delay {
    static final String DEFAULT_URL = "https://www.gstatic.com/generate_204";

    private Delay() {
    }

    /** Where a connection through outbound goes first: its server, or for direct the URL's host. */
    static InetSocketAddress target(JSONObject outbound, String url) throws IOException {
        String type = outbound.optString("type");
        if (type.equals("block")) {
            throw new IOException("outbound \"" + outbound.optString("tag") + "\" blocks");
        }
        if (type.equals("direct")) {
            URI uri = URI.create(url == null || url.isEmpty() ? DEFAULT_URL : url);
            int port = uri.getPort() > 0 ? uri.getPort() : "http".equals(uri.getScheme()) ? 80 : 443;
            return InetSocketAddress.createUnresolved(uri.getHost(), port);
        }
        String server = outbound.optString("server");
        int port = outbound.optInt("server_port");
        if (server.isEmpty() || port < 1) {
            throw new IOException("outbound \"" + outbound.optString("tag") + "\" has no server");
        }
        return InetSocketAddress.createUnresolved(server, port);
    }

    /** Milliseconds (rounded up) to connect to the outbound's first hop; an IOException when it can't be reached in time. */
    static int measure(JSONObject outbound, String url, int timeoutMs) throws IOException {
        InetSocketAddress unresolved = target(outbound, url);
        long started = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(unresolved.getHostString(), unresolved.getPort()), timeoutMs > 0 ? timeoutMs : 5000);
        }
        return (int) Math.max(1, (System.nanoTime() - started + 999_999) / 1_000_000);
    }

    /** Milliseconds to connect and, when the outbound uses TLS, to finish the TLS handshake with its server name. */
    static int handshake(JSONObject outbound, int timeoutMs) throws Exception {
        InetSocketAddress unresolved = target(outbound, null);
        long started = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(unresolved.getHostString(), unresolved.getPort()), timeoutMs);
            JSONObject tls = outbound.optJSONObject("tls");
            if (tls != null && tls.optBoolean("enabled")) {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, tls.optBoolean("insecure") ? new TrustManager[] {new TrustAll()} : null, null);
                String name = tls.optString("server_name", unresolved.getHostString());
                try (SSLSocket ssl = (SSLSocket) context.getSocketFactory().createSocket(socket, name, unresolved.getPort(), false)) {
                    SSLParameters parameters = ssl.getSSLParameters();
                    parameters.setServerNames(List.of(new SNIHostName(name)));
                    ssl.setSSLParameters(parameters);
                    ssl.setSoTimeout(timeoutMs);
                    ssl.startHandshake();
                }
            }
        }
        return (int) Math.max(1, (System.nanoTime() - started + 999_999) / 1_000_000);
    }

    private static final class TrustAll implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
