package com.norletor.app.kernel.obclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norletor.app.kernel.libbox.CommandServer;
import com.norletor.app.kernel.libbox.Libbox;
import com.norletor.app.kernel.libbox.OverrideOptions;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObclientTest {
    private static String ss(String host, int port, String name) {
        return "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@" + host + ":" + port + "#" + name;
    }

    @Test
    public void parsesAShareLinkIntoAnOutbound() throws Exception {
        JSONObject outbound = new JSONObject(Obclient.parseShareLink("vless://0f6a3c1e-6a1b-4c2d-9e3f-1a2b3c4d5e6f@b.example:443?security=tls&sni=c.example#node-b"));
        assertEquals("vless", outbound.getString("type"));
        assertEquals("node-b", outbound.getString("tag"));
        assertEquals(443, outbound.getInt("server_port"));
        assertEquals("c.example", outbound.getJSONObject("tls").getString("server_name"));
    }

    @Test
    public void probesALinkByConnectingToItsServer() throws Exception {
        int closedPort;
        try (ServerSocket node = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            int ms = Obclient.probeLatencyWithURL(ss("127.0.0.1", node.getLocalPort(), "a"), "", "https://probe.example/", 2000, "", null);
            assertTrue(ms >= 1 && ms < 2000);
            closedPort = node.getLocalPort();
        }
        try {
            Obclient.probeLatencyWithURL(ss("127.0.0.1", closedPort, "a"), "", "https://probe.example/", 2000, "", null);
            fail("a closed port answered");
        } catch (Exception expected) {
            // nothing listens there any more
        }
    }

    @Test
    public void skipsTheNodeTheKernelRefuses() throws Exception {
        JSONObject config = new JSONObject().put("outbounds", new JSONArray()
                .put(new JSONObject(Obclient.parseShareLink(ss("a.example", 8388, "good"))))
                .put(new JSONObject().put("type", "vless").put("tag", "bad").put("uuid", "nope").put("server", "b.example").put("server_port", 443))
                .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", new JSONArray().put("good").put("bad")).put("default", "bad")));
        String message = null;
        try {
            Libbox.checkConfig(config.toString());
        } catch (Exception e) {
            message = e.getMessage();
        }
        JSONObject retry = new JSONObject(Obclient.skipFailedNode(config.toString(), message));
        assertEquals("bad", retry.getJSONArray("skipped").getJSONObject(0).getString("tag"));
        Libbox.checkConfig(retry.getString("config"));
        JSONObject group = new JSONObject(retry.getString("config")).getJSONArray("outbounds").getJSONObject(1);
        assertEquals("[\"good\"]", group.getJSONArray("outbounds").toString());
        assertFalse(group.has("default"));
    }

    @Test
    public void predictsTheRouteOfTheRunningService() throws Exception {
        JSONObject config = new JSONObject()
                .put("outbounds", new JSONArray()
                        .put(new JSONObject(Obclient.parseShareLink(ss("a.example", 8388, "node"))))
                        .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", new JSONArray().put("node")))
                        .put(new JSONObject().put("type", "direct").put("tag", "direct")))
                .put("route", new JSONObject().put("final", "proxy").put("rules", new JSONArray()
                        .put(new JSONObject().put("action", "sniff"))
                        .put(new JSONObject().put("domain_suffix", new JSONArray().put("lan.example")).put("outbound", "direct"))));
        CommandServer server = Libbox.newCommandServer(null, null);
        server.startOrReloadService(config.toString(), new OverrideOptions());
        try {
            JSONObject hit = new JSONObject(Obclient.predictRouteLive(server, "https://nas.lan.example:5001/")).getJSONObject("route");
            assertEquals(2, hit.getInt("index"));
            assertEquals("direct", hit.getString("outbound"));
            assertEquals("lan.example", hit.getJSONArray("hits").getJSONObject(0).getString("value"));
            assertEquals("proxy", new JSONObject(Obclient.predictRouteLive(server, "other.example")).getJSONObject("route").getString("outbound"));
        } finally {
            server.close();
        }
    }

    @Test
    public void decompilesAFlagRuleSet() throws Exception {
        File out = new File(Files.createTempDirectory("decompile").toFile(), "flag.json");
        Obclient.decompileRuleSet(Obclient.flipFlagContent(true).getBytes(StandardCharsets.UTF_8), out.getPath());
        assertEquals(2, new JSONObject(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8)).getJSONArray("rules").length());
        Obclient.decompileRuleSet(Obclient.flipFlagContent(false).getBytes(StandardCharsets.UTF_8), out.getPath());
        assertEquals(0, new JSONObject(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8)).getJSONArray("rules").length());
    }
}
