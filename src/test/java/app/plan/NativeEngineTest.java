/*
 * Drives NativeEngine's JSON methods build, verify, finish, settle and due through
 * NativeClientEngine; each method takes a JSON string and answers with a JSON string. A
 * shadowsocks link and a VLESS link serve as the nodes. One test first fetches a Base64
 * subscription from a loopback MockWebServer through SafeHttp, then folds it in with finish.
 */
package app.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norletor.app.NativeClientEngine;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeEngineTest {
    /**
     * The userinfo of the link is the URL-safe Base64 of method:password, the server is a.example
     * on port 8388, and the fragment gives the tag a.
     */
    private static final String SS = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@a.example:8388#a";
    /**
     * The VLESS link carries its UUID before the @, and TLS with the SNI in the query.
     */
    private static final String VLESS = "vless://0f6a3c1e-6a1b-4c2d-9e3f-1a2b3c4d5e6f@b.example:443?security=tls&sni=b.example#b";

    /**
     * Every request string is handed to the native processor, and its reply is the method's
     * result.
     */
    private final NativeEngine engine = new NativeEngine(request -> NativeClientEngine.instance.process((String) request));

    private JSONObject call(String method, String input) throws Exception {
        return new JSONObject(engine.invokeMethod(method, input));
    }

    @Test
    public void buildsAConfigFromTheNodes() throws Exception {
        String nodes = new JSONArray().put(new JSONObject().put("tag", "a").put("link", SS)).put(new JSONObject().put("tag", "b").put("link", VLESS)).toString();
        // The outbounds come in node order, a then b, followed by the selector group; with active
        // set to b, the group's default (index 2) is b.
        JSONArray outbounds = call("build", "{\"source\":{\"active\":\"b\"},\"nodes\":" + nodes + "}").getJSONObject("config").getJSONArray("outbounds");
        assertEquals("shadowsocks", outbounds.getJSONObject(0).getString("type"));
        assertEquals(8388, outbounds.getJSONObject(0).getInt("server_port"));
        // The sni in the link's query becomes tls.server_name of the outbound.
        assertEquals("b.example", outbounds.getJSONObject(1).getJSONObject("tls").getString("server_name"));
        assertEquals("b", outbounds.getJSONObject(2).getString("default"));
    }

    @Test
    public void verifyNamesTheNodeItCannotUse() throws Exception {
        // The second link's user part, "nope", is no valid UUID.
        String nodes = new JSONArray().put(new JSONObject().put("tag", "a").put("link", SS)).put(new JSONObject().put("tag", "bad").put("link", "vless://nope@c.example:443")).toString();
        JSONObject config = call("build", "{\"source\":{},\"nodes\":" + nodes + "}").getJSONObject("config");
        // build keeps the bad node in the config, and verify reports it, taking the built config
        // together with empty ruleFiles.
        JSONObject verified = call("verify", new JSONObject().put("source", new JSONObject()).put("config", config).put("ruleFiles", new JSONObject()).toString());
        assertFalse(verified.getBoolean("ok"));
        // The reason gives the outbound's tag and the cause.
        assertEquals("outbound \"bad\": bad uuid", verified.getString("reason"));
    }

    @Test
    public void finishFoldsAFetchedSubscriptionIn() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The subscription body is the Base64 of three lines, and the middle one is no link.
            server.enqueue(new MockResponse().setBody(Base64.getEncoder().encodeToString((SS + "\nnot a link\n" + VLESS).getBytes(StandardCharsets.UTF_8))));
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            String url = server.url("/sub").toString();
            FetchedResponse fetched = (FetchedResponse) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> SafeHttp.fetchSubscription(url, "ua", new FetchPlan(java.util.List.of(), 5000L, 1L << 20, 3), null, cont));
            // The fetched body is passed to finish as it came from SafeHttp.
            String body = fetched.body;
            // The userinfo string lists upload, download and total as name=value pairs separated
            // by semicolons.
            JSONObject part = new JSONObject().put("body", body).put("userinfo", "upload=1; download=2; total=30");
            JSONObject finished = call("finish", new JSONObject().put("subscription", new JSONObject()).put("parts", new JSONArray().put(part)).put("now", 5).toString());
            // The two links become nodes, the non-link line is listed under skipped with its text
            // as the name, and total 30 comes from the userinfo.
            assertEquals(2, finished.getJSONArray("nodes").length());
            assertEquals("not a link", finished.getJSONArray("skipped").getJSONObject(0).getString("name"));
            assertEquals(30, finished.getJSONObject("fields").getLong("total"));
            // With ok true and no earlier lastAt, settle records now (5) as lastAt.
            JSONObject settled = call("settle", "{\"plan\":null,\"ok\":true,\"lastAt\":null,\"now\":5,\"today\":\"2026-12-16\"}");
            assertEquals(5, settled.getLong("lastAt"));
        }
    }

    @Test
    public void aSubscriptionIsDueHoursAfterItsLastRun() throws Exception {
        // The plan runs every 6 hours, and now is 7 hours in milliseconds (25,200,000).
        String plan = "\"plan\":{\"enabled\":true,\"mode\":\"interval\",\"hours\":6},\"updatedAt\":null,\"lastDay\":\"\",\"localHour\":9,\"today\":\"2026-12-16\",\"now\":" + 7 * 3600_000L;
        // With lastAt 0, 7 hours have passed, which is at least 6, so the subscription is due.
        assertTrue(call("due", "{" + plan + ",\"lastAt\":0}").getBoolean("due"));
        // With lastAt at 3 hours, only 4 hours have passed, which is less than 6, so it is not
        // due.
        assertFalse(call("due", "{" + plan + ",\"lastAt\":" + 3 * 3600_000L + "}").getBoolean("due"));
    }
}
