/*
 * Tests the failover engine that keeps a selector group on a reachable member. The first test
 * starts OpenBoxVpnService under Robolectric with a full-mode request. Its selector "proxy" holds
 * node a on a port where nothing listens and node b on a live socket. The test polls until the
 * kernel's control API reports b and groups.json is saved, then restarts the service with no plans
 * and waits for the engine's session to clear. The second test drives the engine directly against
 * two mock kernels and checks which kernel receives the switch.
 */
package app.failover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import app.update.UpdateCallbacks;
import com.norletor.app.kernel.obclient.Obclient;
import com.norletor.app.tunnel.OpenBoxVpnService;
import com.norletor.app.tunnel.ShadowVpnBuilder;
import core.TunnelStore;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Base64;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;
import workmanager.SizeModifiers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowVpnBuilder.class)
public class FailoverTest {
    private static JSONObject node(int port, String name) throws Exception {
        String link = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@127.0.0.1:" + port + "#" + name;
        return new JSONObject(Obclient.parseShareLink(link));
    }

    /**
     * The selector lists a before b and the route's final outbound is that selector, so the group
     * starts on a (the down port). The profileId p5 names the failover/p5 directory the first test
     * reads.
     */
    private static JSONObject request(int down, int up, JSONArray failover) throws Exception {
        JSONArray outbounds = new JSONArray().put(node(down, "a")).put(node(up, "b"))
                .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", new JSONArray().put("a").put("b")));
        JSONObject config = new JSONObject().put("outbounds", outbounds).put("route", new JSONObject().put("final", "proxy"))
                .put("inbounds", new JSONArray().put(new JSONObject().put("type", "tun").put("tag", "tun-in").put("address", new JSONArray().put("172.19.0.1/30"))));
        return new JSONObject().put("mode", "full").put("profileId", "p5").put("full", new JSONObject().put("config", config).put("failover", failover));
    }

    /**
     * Asks the control API at the state's clashApi address, using the state's secret as bearer
     * token, for group "proxy" and returns its "now" member.
     */
    private static String now(JSONObject state) throws Exception {
        Request request = new Request.Builder().url("http://" + state.getString("clashApi") + "/proxies/proxy")
                .header("Authorization", "Bearer " + state.getString("secret")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getString("now");
        }
    }

    /** The group's selected node fails its probe: the tick switches the group to the healthy one and records it; an empty plan closes the session. */
    @Test
    public void switchesAFailingGroupAndClosesOnAnEmptyPlan() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null);
        SizeModifiers.factory = new UpdateCallbacks(15);
        // The socket is bound to get a free port and closed when the try ends, so node a's port
        // has no listener afterwards.
        int down;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            down = closed.getLocalPort();
        }
        // This socket stays open for the whole test, so node b's port accepts connections while
        // the engine probes it.
        try (ServerSocket up = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            // One plan: group id g1 watches tag "proxy", with a 1000 ms probe timeout.
            JSONArray plans = new JSONArray().put(new JSONObject().put("id", "g1").put("tag", "proxy").put("timeoutMs", 1000));
            Intent start = new Intent(context, OpenBoxVpnService.class).putExtra("request", request(down, up.getLocalPort(), plans).toString());
            OpenBoxVpnService service = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
            service.onStartCommand(start, 0, 1);

            File state = new File(TunnelStore.INSTANCE.stateDir(context), "state.json");
            File groups = new File(new File(new File(context.getFilesDir(), "failover"), "p5"), "groups.json");
            String selected = "a";
            JSONObject running = null;
            // Polls for up to 200 × 50 ms = 10 s. It stops only once b is reported and groups.json
            // exists, since the switch and the saved record need not appear together. selected
            // starts as "a", so the loop runs at least once.
            for (int i = 0; i < 200 && !(selected.equals("b") && groups.isFile()); i++) {
                Thread.sleep(50);
                running = state.isFile() ? new JSONObject(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8)) : null;
                // The API is asked only while state.json says running; before that no clashApi
                // address or secret can be read.
                if (running != null && running.getString("status").equals("running")) {
                    selected = now(running);
                }
            }
            assertEquals("b", selected);
            JSONObject saved = new JSONObject(new String(Files.readAllBytes(groups.toPath()), StandardCharsets.UTF_8));
            assertEquals("b", saved.getJSONObject("groups").getJSONObject("proxy").getString("current"));

            // the same request without failover plans
            service.onStartCommand(new Intent(start).putExtra("request", request(down, up.getLocalPort(), new JSONArray()).toString()), 0, 2);
            // The module sits in a kotlin.Lazy delegate field, so reflection reads it, then the
            // engine's private session field, to watch the session end.
            Field delegate = OpenBoxVpnService.class.getDeclaredField("failoverModule$delegate");
            delegate.setAccessible(true);
            Object engine = ((failover.FailoverModule) ((kotlin.Lazy) delegate.get(service)).getValue()).getEngine();
            Field field = engine.getClass().getDeclaredField("session");
            field.setAccessible(true);
            FailoverSession session = (FailoverSession) field.get(engine);
            // Waits up to 100 × 50 ms = 5 s for the empty plan list to clear the session.
            for (int i = 0; i < 100 && session.session != null; i++) {
                Thread.sleep(50);
            }
            assertNull(session.session);
            assertNull(session.switchJob);
            // running holds the last state read inside the polling loop.
            assertTrue(running.getString("clashApi").startsWith("127.0.0.1:"));
        }
    }

    /** A kernel's control API on 127.0.0.1 whose group "proxy" has members a and b; [alive] answer a delay. */
    private static MockWebServer kernel(List<String> seen, String... alive) throws Exception {
        // Records each request as "METHOD path Authorization", so a test can tell which kernel got
        // which call and with which secret.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                seen.add(request.getMethod() + " " + path + " " + request.getHeader("Authorization"));
                // The group listing shows "proxy" currently on a, with members a and b.
                if (path.equals("/proxies")) {
                    return new MockResponse().setBody("{\"proxies\":{\"proxy\":{\"now\":\"a\",\"all\":[\"a\",\"b\"]},\"a\":{},\"b\":{}}}");
                }
                // Only tags named in alive answer a delay probe with 20. Any other delay probe
                // falls through to the 503 timeout below.
                for (String tag : alive) {
                    if (path.startsWith("/proxies/" + tag + "/delay")) {
                        return new MockResponse().setBody("{\"delay\":20}");
                    }
                }
                // Any remaining /proxies/proxy path, such as the PUT that selects a member, gets
                // 204.
                return path.startsWith("/proxies/proxy") ? new MockResponse().setResponseCode(204)
                        : new MockResponse().setResponseCode(503).setBody("{\"message\":\"timeout\"}");
            }
        });
        // Port 0 lets the server pick a free loopback port, which the test reads back with
        // getPort.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    /** The same plans on a new kernel (the tunnel restarted): the plans run on at once, through the new kernel only. */
    @Test
    public void followsTheKernelWhenOnlyTheKernelChanges() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SizeModifiers.factory = new UpdateCallbacks(15);
        List<String> first = new CopyOnWriteArrayList<>();
        List<String> second = new CopyOnWriteArrayList<>();
        // The 600000 ms interval is far longer than the test's waits, so a PUT seen on the second
        // kernel follows from the reload.
        String plans = "[{\"id\":\"g1\",\"tag\":\"proxy\",\"timeoutMs\":1000,\"intervalMs\":600000}]";
        File groups = new File(new File(new File(context.getFilesDir(), "failover"), "p7"), "groups.json");
        // On kernel a both members answer, so the current member a passes its probe. On kernel b
        // only b answers, so a fails there and a switch to b is expected.
        try (MockWebServer a = kernel(first, "a", "b"); MockWebServer b = kernel(second, "b")) {
            failover.FailoverModule.Engine engine = failover.FailoverModule.Companion.from(context).getEngine();
            engine.load("127.0.0.1:" + a.getPort(), "s1", plans, "p7");
            // groups.json for p7 appearing marks the first load's run as done, within 5 s.
            for (int i = 0; i < 100 && !groups.isFile(); i++) {
                Thread.sleep(50);
            }
            assertTrue(first.contains("GET /proxies Bearer s1"));
            // Same plans, secret and profile. Only the kernel address differs, and the asserts
            // below check the PUT reaches only the new kernel.
            engine.load("127.0.0.1:" + b.getPort(), "s1", plans, "p7");
            for (int i = 0; i < 200 && !second.contains("PUT /proxies/proxy Bearer s1"); i++) {
                Thread.sleep(50);
            }
            assertTrue(second.contains("PUT /proxies/proxy Bearer s1"));
            assertFalse(first.contains("PUT /proxies/proxy Bearer s1"));
            engine.stop();
        }
    }
}
