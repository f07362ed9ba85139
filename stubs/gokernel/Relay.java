// Stands in for the kernel's mixed/http inbounds (the app proxy): routes each request and relays it through a direct or socks outbound, counting its bytes.
package gokernel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONArray;
import org.json.JSONObject;

final class Relay implements AutoCloseable {
    private final Box box;
    private final JSONObject inbound;
    private final ServerSocket server;

    private Relay(Box box, JSONObject inbound) throws IOException {
        this.box = box;
        this.inbound = inbound;
        server = new ServerSocket(inbound.optInt("listen_port"), 50, InetAddress.getByName(inbound.optString("listen", "127.0.0.1")));
    }

    static Relay listen(Box box, JSONObject inbound) throws IOException {
        Relay relay = new Relay(box, inbound);
        Thread accept = new Thread(relay::accept, "inbound-" + inbound.optString("tag"));
        accept.setDaemon(true);
        accept.start();
        return relay;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread serve = new Thread(() -> serve(client), "relay");
                serve.setDaemon(true);
                serve.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                bytes.write(b);
            }
        }
        return bytes.toString(StandardCharsets.ISO_8859_1);
    }

    /**
     * Only the HTTP proxy side of a mixed inbound is spoken here. A SOCKS client's handshake is
     * not parsed as SOCKS: it is read as text lines, and when the first line does not split into
     * three fields the connection is simply closed. The kernel's mixed inbound accepts SOCKS
     * clients as well.
     */
    private void serve(Socket client) {
        String tag = "inbound/" + inbound.optString("type") + "[" + inbound.optString("tag") + "]";
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String[] request = line(in).split(" ");
            if (request.length < 3) {
                return;
            }
            StringBuilder headers = new StringBuilder();
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                if (!header.toLowerCase().startsWith("proxy-")) {
                    headers.append(header).append("\r\n");
                }
            }
            boolean connect = request[0].equals("CONNECT");
            String host;
            int port;
            String forward = null;
            if (connect) {
                int colon = request[1].lastIndexOf(':');
                host = request[1].substring(0, colon);
                port = Integer.parseInt(request[1].substring(colon + 1));
            } else {
                URI uri = URI.create(request[1]);
                host = uri.getHost();
                port = uri.getPort() > 0 ? uri.getPort() : 80;
                String target = (uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath()) + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
                forward = request[0] + " " + target + " " + request[2] + "\r\n" + headers + "\r\n";
            }
            JSONObject route = Routes.match(box, host, port);
            String outbound = route.optString("outbound");
            if (!route.optString("action").equals("route") || !box.outbounds.containsKey(outbound)) {
                box.log.write("info", tag, "rejected " + host + ":" + port);
                c.getOutputStream().write("HTTP/1.1 403 Forbidden\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            List<String> chain = box.chain(outbound);
            JSONObject node = box.outbounds.get(chain.get(0));
            Proxy proxy;
            // Only the first tag of the chain is dialled, and only direct and socks outbounds are
            // relayed. Any other outbound type gets a 502 reply here, where the kernel would speak
            // that protocol itself.
            switch (node.optString("type")) {
                case "direct":
                    proxy = Proxy.NO_PROXY;
                    break;
                case "socks":
                    proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(node.optString("server"), node.optInt("server_port")));
                    break;
                default:
                    box.log.write("error", tag, "outbound/" + node.optString("type") + "[" + node.optString("tag") + "]: protocol not spoken here");
                    c.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    return;
            }
            try (Socket remote = new Socket(proxy)) {
                remote.connect(proxy == Proxy.NO_PROXY ? new InetSocketAddress(host, port) : InetSocketAddress.createUnresolved(host, port), 10_000);
                Conn conn = new Conn(c, remote, host, port, route, chain);
                box.connections.put(conn.id, conn);
                box.log.write("info", conn.number, conn.start, tag, "connection to " + host + ":" + port + " through " + chain.get(0));
                if (connect) {
                    c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    byte[] head = forward.getBytes(StandardCharsets.ISO_8859_1);
                    remote.getOutputStream().write(head);
                    conn.upload.addAndGet(head.length);
                    box.uploadTotal.addAndGet(head.length);
                }
                Thread up = new Thread(() -> pipe(in, remote, conn.upload, box.uploadTotal), "relay-up");
                up.setDaemon(true);
                up.start();
                pipe(remote.getInputStream(), c, conn.download, box.downloadTotal);
                up.join();
                box.connections.remove(conn.id);
            }
        } catch (Exception e) {
            box.log.write("warn", tag, String.valueOf(e.getMessage()));
        }
    }

    private static void pipe(InputStream from, Socket to, AtomicLong count, AtomicLong total) {
        byte[] buffer = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            for (int n = from.read(buffer); n != -1; n = from.read(buffer)) {
                out.write(buffer, 0, n);
                out.flush();
                count.addAndGet(n);
                total.addAndGet(n);
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // the other side closed
        }
    }

    /** One relayed connection, as GET /connections lists it. */
    static final class Conn {
        final String id = UUID.randomUUID().toString();
        final long number = Math.abs(id.hashCode());
        final AtomicLong upload = new AtomicLong();
        final AtomicLong download = new AtomicLong();
        private final Socket client;
        private final Socket remote;
        private final String host;
        private final int port;
        private final JSONObject route;
        private final List<String> chain;
        final long start = System.currentTimeMillis();

        Conn(Socket client, Socket remote, String host, int port, JSONObject route, List<String> chain) {
            this.client = client;
            this.remote = remote;
            this.host = host;
            this.port = port;
            this.route = route;
            this.chain = chain;
        }

        JSONObject json() throws Exception {
            InetAddress address = remote.getInetAddress();
            JSONObject metadata = new JSONObject().put("network", "tcp").put("type", "mixed")
                    .put("sourceIP", client.getInetAddress().getHostAddress()).put("sourcePort", String.valueOf(client.getPort()))
                    .put("destinationIP", address != null ? address.getHostAddress() : "").put("destinationPort", String.valueOf(port))
                    .put("host", host);
            JSONArray chains = new JSONArray();
            for (String tag : chain) {
                chains.put(tag);
            }
            return new JSONObject().put("id", id).put("metadata", metadata).put("upload", upload.get()).put("download", download.get())
                    .put("start", ControlApi.iso(start)).put("chains", chains).put("rule", route.optString("rule")).put("rulePayload", route.optString("payload"));
        }

        void close() {
            try {
                client.close();
                remote.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
