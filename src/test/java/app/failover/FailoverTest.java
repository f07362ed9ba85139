package app.failover;

import static org.junit.Assert.assertEquals;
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
import java.util.Base64;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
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

    private static JSONObject request(int down, int up, JSONArray failover) throws Exception {
        JSONArray outbounds = new JSONArray().put(node(down, "a")).put(node(up, "b"))
                .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", new JSONArray().put("a").put("b")));
        JSONObject config = new JSONObject().put("outbounds", outbounds).put("route", new JSONObject().put("final", "proxy"))
                .put("inbounds", new JSONArray().put(new JSONObject().put("type", "tun").put("tag", "tun-in").put("address", new JSONArray().put("172.19.0.1/30"))));
        return new JSONObject().put("mode", "full").put("profileId", "p5").put("full", new JSONObject().put("config", config).put("failover", failover));
    }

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
        int down;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            down = closed.getLocalPort();
        }
        try (ServerSocket up = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            JSONArray plans = new JSONArray().put(new JSONObject().put("id", "g1").put("tag", "proxy").put("timeoutMs", 1000));
            Intent start = new Intent(context, OpenBoxVpnService.class).putExtra("request", request(down, up.getLocalPort(), plans).toString());
            OpenBoxVpnService service = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
            service.onStartCommand(start, 0, 1);

            File state = new File(TunnelStore.INSTANCE.stateDir(context), "state.json");
            File groups = new File(new File(new File(context.getFilesDir(), "failover"), "p5"), "groups.json");
            String selected = "a";
            JSONObject running = null;
            for (int i = 0; i < 200 && !(selected.equals("b") && groups.isFile()); i++) {
                Thread.sleep(50);
                running = state.isFile() ? new JSONObject(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8)) : null;
                if (running != null && running.getString("status").equals("running")) {
                    selected = now(running);
                }
            }
            assertEquals("b", selected);
            JSONObject saved = new JSONObject(new String(Files.readAllBytes(groups.toPath()), StandardCharsets.UTF_8));
            assertEquals("b", saved.getJSONObject("groups").getJSONObject("proxy").getString("current"));

            // the same request without failover plans
            service.onStartCommand(new Intent(start).putExtra("request", request(down, up.getLocalPort(), new JSONArray()).toString()), 0, 2);
            Field delegate = OpenBoxVpnService.class.getDeclaredField("failoverModule$delegate");
            delegate.setAccessible(true);
            Object engine = ((failover.FailoverModule) ((kotlin.Lazy) delegate.get(service)).getValue()).getEngine();
            Field field = engine.getClass().getDeclaredField("session");
            field.setAccessible(true);
            FailoverSession session = (FailoverSession) field.get(engine);
            for (int i = 0; i < 100 && session.session != null; i++) {
                Thread.sleep(50);
            }
            assertNull(session.session);
            assertNull(session.switchJob);
            assertTrue(running.getString("clashApi").startsWith("127.0.0.1:"));
        }
    }
}
