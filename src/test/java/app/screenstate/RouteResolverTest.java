/*
 * Starts a kernel with a mixed inbound on loopback, a direct outbound "wg" behind the selector
 * "proxy", and a clash API with a secret, logging at info level to box.log. A raw HTTP CONNECT
 * through the inbound opens a relayed connection to a local socket, and while that connection is
 * open RouteResolver.fetchConnections reads it from the API. parseAddresses finds no public
 * address in the list, and after the kernel closes, its log is checked for the connection.
 */
package app.screenstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norletor.app.kernel.libbox.CommandServer;
import com.norletor.app.kernel.libbox.Libbox;
import com.norletor.app.kernel.libbox.OverrideOptions;
import com.norletor.app.kernel.libbox.SetupOptions;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteResolverTest {
    /** Two free loopback ports, found while both are held so they differ. */
    private static int[] freePorts() throws Exception {
        // Holding both sockets at once makes the system hand out two different ports; both are
        // released when the method returns.
        try (ServerSocket first = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
             ServerSocket second = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return new int[] {first.getLocalPort(), second.getLocalPort()};
        }
    }

    /** The kernel's control API lists the connection its app proxy relays, to the client that brings the secret; the kernel logs it. */
    @Test
    public void readsTheKernelsConnections() throws Exception {
        File work = Files.createTempDirectory("work").toFile();
        SetupOptions options = new SetupOptions();
        options.setBasePath(work.getPath());
        options.setWorkingPath(work.getPath());
        options.setTempPath(work.getPath());
        Libbox.setup(options);
        int[] ports = freePorts();
        int api = ports[0];
        int appProxy = ports[1];
        // The relative log output lands in the working directory, which is where the log is read
        // from at the end.
        JSONObject config = new JSONObject()
                .put("log", new JSONObject().put("level", "info").put("output", "box.log"))
                .put("inbounds", new JSONArray().put(new JSONObject().put("type", "mixed").put("tag", "app-proxy").put("listen", "127.0.0.1").put("listen_port", appProxy)))
                .put("outbounds", new JSONArray()
                        .put(new JSONObject().put("type", "direct").put("tag", "wg"))
                        .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", new JSONArray().put("wg"))))
                .put("route", new JSONObject().put("final", "proxy"))
                .put("experimental", new JSONObject().put("clash_api", new JSONObject().put("external_controller", "127.0.0.1:" + api).put("secret", "s3cret")));
        CommandServer server = Libbox.newCommandServer(null, null);
        server.startOrReloadService(config.toString(), new OverrideOptions());
        // site is the target of the CONNECT, and client connects to the app-proxy inbound.
        try (ServerSocket site = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
             Socket client = new Socket("127.0.0.1", appProxy)) {
            OutputStream out = client.getOutputStream();
            // ISO-8859-1 writes each character as one byte, as HTTP request lines expect.
            out.write(("CONNECT localhost:" + site.getLocalPort() + " HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            InputStream in = client.getInputStream();
            StringBuilder reply = new StringBuilder();
            // The reply is read one byte at a time up to the blank line, so no bytes after the
            // headers are taken from the stream.
            while (!reply.toString().endsWith("\r\n\r\n")) {
                reply.append((char) in.read());
            }
            // A 200 status means the inbound opened the tunnel to the site.
            assertTrue(reply.toString().startsWith("HTTP/1.1 200"));
            try (Socket accepted = site.accept()) {
                out.write("ping".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                // Waiting until the first byte reaches the site makes sure the relayed connection
                // is up before the API is asked.
                assertEquals('p', accepted.getInputStream().read());

                // A wrong secret gives null.
                assertNull(RouteResolver.INSTANCE.fetchConnections(api, "wrong"));
                JSONObject body = new JSONObject(RouteResolver.INSTANCE.fetchConnections(api, "s3cret"));
                JSONObject connection = body.getJSONArray("connections").getJSONObject(0);
                assertEquals("localhost", connection.getJSONObject("metadata").getString("host"));
                // The chain lists the outbound that carried the traffic first and then the
                // selector that chose it.
                assertEquals("[\"wg\",\"proxy\"]", connection.getJSONArray("chains").toString());
                // a loopback destination is no public address
                assertTrue(RouteResolver.INSTANCE.parseAddresses(body.toString(), "wg").isEmpty());
            }
        } finally {
            // The kernel is closed in finally, so it stops even when an assertion fails, and the
            // log is read only after that.
            server.close();
        }
        String log = new String(Files.readAllBytes(new File(work, "box.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("connection to localhost:"));
    }
}
