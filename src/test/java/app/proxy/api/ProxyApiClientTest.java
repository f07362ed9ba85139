/*
 * Starts a real kernel through Libbox, with three shadowsocks outbounds grouped under the selector
 * "proxy" and a clash API on a loopback port guarded by a secret. It then checks ProxyApiClient's
 * selection, proxy listing and group latency test against that kernel. Nodes a and b are plain
 * listening sockets, which are enough to give a connection delay; nothing listens on dead's port.
 * Every test gets a fresh kernel and fresh sockets from the setup and teardown methods.
 */
package app.proxy.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.tunnel.state.KernelEndpoint;
import com.norletor.app.kernel.libbox.CommandServer;
import com.norletor.app.kernel.libbox.Libbox;
import com.norletor.app.kernel.libbox.OverrideOptions;
import com.norletor.app.kernel.libbox.SetupOptions;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProxyApiClientTest {
    private ServerSocket nodeA;
    private ServerSocket nodeB;
    private int deadPort;
    private CommandServer server;
    private ProxyApiClient client;

    /**
     * Binds a free loopback port with a backlog of 50.
     */
    private static ServerSocket listen() throws Exception {
        return new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    private static JSONObject node(String tag, int port) throws Exception {
        return new JSONObject().put("type", "shadowsocks").put("tag", tag).put("server", "127.0.0.1").put("server_port", port)
                .put("method", "aes-128-gcm").put("password", "pw");
    }

    /** A kernel with nodes a, b (listening on 127.0.0.1) and dead (nothing listens), grouped in the selector "proxy". */
    @Before
    public void startKernel() throws Exception {
        // The kernel's base, working and temp paths all point at a fresh temporary directory.
        File work = Files.createTempDirectory("work").toFile();
        SetupOptions options = new SetupOptions();
        options.setBasePath(work.getPath());
        options.setWorkingPath(work.getPath());
        options.setTempPath(work.getPath());
        Libbox.setup(options);
        nodeA = listen();
        nodeB = listen();
        // The port is taken and closed at once, so nothing listens on it afterwards and
        // connections to dead fail.
        try (ServerSocket closed = listen()) {
            deadPort = closed.getLocalPort();
        }
        int api;
        // The API port is found the same way and freed again, so the kernel can bind it as
        // external_controller.
        try (ServerSocket free = listen()) {
            api = free.getLocalPort();
        }
        JSONObject config = new JSONObject()
                .put("outbounds", new JSONArray()
                        .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", new JSONArray().put("a").put("b").put("dead")))
                        .put(node("a", nodeA.getLocalPort()))
                        .put(node("b", nodeB.getLocalPort()))
                        .put(node("dead", deadPort)))
                .put("route", new JSONObject().put("final", "proxy"))
                .put("experimental", new JSONObject().put("clash_api", new JSONObject().put("external_controller", "127.0.0.1:" + api).put("secret", "s3cret")));
        server = Libbox.newCommandServer(null, null);
        server.startOrReloadService(config.toString(), new OverrideOptions());
        // The endpoint uses the same address and secret as clash_api, so the client is let in.
        client = new ProxyApiClient(new KernelEndpoint(0, "127.0.0.1:" + api, "s3cret"));
    }

    @After
    public void stopKernel() throws Exception {
        // The kernel is closed before the node sockets; the dead port has no socket left to close.
        server.close();
        nodeA.close();
        nodeB.close();
    }

    /** Picking b in the group "proxy" changes the kernel's live selection, which the proxies list then shows. */
    @Test
    public void selectsAProxyInAGroup() throws Exception {
        Map<String, String> before = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.getSelectedProxies(cont));
        // Before any selection, the selector shows its first member, a.
        assertEquals("a", before.get("proxy"));
        Boolean done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.selectProxy("proxy", "b", cont));
        assertTrue(done);
        Map<String, String> after = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.getSelectedProxies(cont));
        assertEquals("b", after.get("proxy"));
        Boolean unknown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.selectProxy("proxy", "nowhere", cont));
        // Picking a tag that is not in the group gives false rather than an exception.
        assertFalse(unknown);
    }

    /** A group's latency test measures each member by connecting to it: the two listening nodes get a delay, the dead one none. */
    @Test
    public void latencyTestsAGroup() throws Exception {
        Map<String, Integer> delays = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> client.getGroupDelays("proxy", "http://127.0.0.1:" + nodeA.getLocalPort() + "/", 2000, "", cont));
        assertTrue(delays.toString(), delays.get("a") > 0);
        assertTrue(delays.toString(), delays.get("b") > 0);
        // The dead node is missing from the map instead of having a zero delay.
        assertFalse(delays.toString(), delays.containsKey("dead"));
        Map<String, KernelProxy> proxies = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.getProxies(cont));
        // getProxies shows for b the delay the group test just measured, and the group's now is
        // still a because nothing was selected.
        assertEquals(delays.get("b"), proxies.get("b").delay);
        assertEquals("a", proxies.get("proxy").now);
    }
}
