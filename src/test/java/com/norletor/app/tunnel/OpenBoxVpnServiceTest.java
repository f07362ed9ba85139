/*
 * Robolectric tests that drive OpenBoxVpnService by calling onStartCommand with intents whose
 * "request" extra holds a JSON request, or whose action is STOP. The service works asynchronously,
 * so each test polls state.json in the TunnelStore state directory until it shows the expected
 * status. Once the state is running, its clashApi address and secret are used to query the
 * kernel's control API over HTTP. ShadowVpnBuilder records what the service passed to the VPN
 * builder, and the tests reset it so that its lists only hold values from the step under test.
 */
package com.norletor.app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import core.TunnelStore;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowVpnBuilder.class)
public class OpenBoxVpnServiceTest {
    private static String ss(int port, String name) {
        return "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@127.0.0.1:" + port + "#" + name;
    }

    /**
     * Reads and parses state.json on each of up to 200 tries, 50 ms apart, so it waits about 10 s.
     * It returns on the first status that matches, and it treats a missing file as no state yet.
     * On timeout it fails and shows the last state it saw, or null.
     */
    private static JSONObject awaitState(Context context, String status) throws Exception {
        File file = new File(TunnelStore.INSTANCE.stateDir(context), "state.json");
        JSONObject state = null;
        for (int i = 0; i < 200; i++) {
            state = file.isFile() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
            if (state != null && state.getString("status").equals(status)) {
                return state;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("state never became " + status + ": " + state);
    }

    /**
     * state.clashApi holds the host:port of the kernel's control API, and the request carries
     * state.secret as a bearer token. The response body is parsed as a JSON object, and
     * try-with-resources closes the response.
     */
    private static JSONObject get(JSONObject state, String path) throws Exception {
        Request request = new Request.Builder().url("http://" + state.getString("clashApi") + path)
                .header("Authorization", "Bearer " + state.getString("secret")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** A share request starts the kernel; a changed active node is selected live through its control API; STOP stops it. */
    @Test
    public void startsSelectsAndStopsTheTunnel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the user has allowed the VPN
        ShadowVpnService.setPrepareResult(null);
        // Clears the addresses and DNS servers recorded by earlier tests, so the assertions below
        // only see this start.
        ShadowVpnBuilder.reset();
        // Port 0 takes a free ephemeral loopback port. The nodes' links point at these listening
        // sockets, and the delay probe later connects to b's.
        try (ServerSocket a = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
             ServerSocket b = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            // The share selects node a first. Later the test changes "active" on this same object.
            JSONObject share = new JSONObject().put("active", "a").put("nodes", new JSONArray()
                    .put(new JSONObject().put("tag", "a").put("link", ss(a.getLocalPort(), "a")))
                    .put(new JSONObject().put("tag", "b").put("link", ss(b.getLocalPort(), "b"))));
            // The title "Home" becomes the title of the foreground notification, which is checked
            // below.
            JSONObject request = new JSONObject().put("mode", "share").put("profileId", "p1").put("title", "Home").put("share", share);
            Intent start = new Intent(context, OpenBoxVpnService.class).putExtra("request", request.toString());
            // create() only runs onCreate, so each onStartCommand is called by hand with a rising
            // startId.
            OpenBoxVpnService service = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
            service.onStartCommand(start, 0, 1);

            JSONObject running = awaitState(context, "running");
            assertEquals("p1", running.getString("profileId"));
            assertEquals("[172.19.0.1/30]", ShadowVpnBuilder.addresses.toString());
            assertEquals("[172.19.0.2]", ShadowVpnBuilder.dnsServers.toString());
            assertEquals("Home", Shadows.shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));
            File posture = new File(TunnelStore.INSTANCE.stateDir(context), "posture.json");
            // posture.json may be written after the state turns running, so the test waits up to
            // 40 × 50 ms = 2 s for it.
            for (int i = 0; i < 40 && !posture.isFile(); i++) {
                Thread.sleep(50);
            }
            assertTrue(posture.isFile());
            // the kernel follows the default interface through the platform
            LinkProperties wlan = new LinkProperties();
            wlan.setInterfaceName("wlan0");
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Every registered callback gets network 3 with interface wlan0. The service's
            // platform handler should then record it as the default network, and the log should
            // name wlan0.
            for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onLinkPropertiesChanged(ShadowNetwork.newInstance(3), wlan);
            }
            assertEquals(ShadowNetwork.newInstance(3), service.platformHandler.defaultNetwork);
            // The selector tagged "proxy" starts on the active node a, and node b is listed as a
            // Shadowsocks outbound.
            JSONObject proxies = get(running, "/proxies").getJSONObject("proxies");
            assertEquals("a", proxies.getJSONObject("proxy").getString("now"));
            assertEquals("Shadowsocks", proxies.getJSONObject("b").getString("type"));

            // The request holds a reference to share, so request.toString() now carries
            // "active":"b" without rebuilding the request.
            share.put("active", "b");
            // This copies the start intent and replaces its request extra. The same profile with a
            // new active node is expected to switch the selector, not to start a new kernel.
            service.onStartCommand(new Intent(start).putExtra("request", request.toString()), 0, 2);
            String now = "a";
            // Polls the selector up to 100 times, 50 ms apart, until it leaves a.
            for (int i = 0; i < 100 && now.equals("a"); i++) {
                Thread.sleep(50);
                now = get(running, "/proxies/proxy").getString("now");
            }
            assertEquals("b", now);
            // Measures the delay to b with a 2000 ms timeout. The listening socket on b's port is
            // what makes this reachable.
            assertTrue(get(running, "/proxies/b/delay?timeout=2000").getInt("delay") >= 1);

            service.onStartCommand(new Intent(context, OpenBoxVpnService.class).setAction("com.norletor.app.tunnel.STOP"), 0, 3);
            awaitState(context, "stopped");
            // The kernel log in files/work/box.log confirms the live selection of b and that the
            // kernel followed wlan0.
            String log = new String(Files.readAllBytes(new File(new File(context.getFilesDir(), "work"), "box.log").toPath()), StandardCharsets.UTF_8);
            assertTrue(log, log.contains("outbound/selector[proxy]: selected b"));
            assertTrue(log, log.contains("network: default interface wlan0"));
        }
    }

    private static JSONObject fullRequest(JSONArray outbounds) throws Exception {
        JSONObject config = new JSONObject().put("outbounds", outbounds).put("route", new JSONObject().put("final", "proxy"))
                .put("inbounds", new JSONArray().put(new JSONObject().put("type", "tun").put("tag", "tun-in").put("address", new JSONArray().put("172.19.0.1/30"))));
        return new JSONObject().put("mode", "full").put("profileId", "p3").put("full", new JSONObject().put("config", config));
    }

    /** A full request whose outbounds changed is swapped into the running kernel without a restart. */
    @Test
    public void hotSwapsChangedOutbounds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null);
        // parseShareLink turns a share link into outbound JSON text. These ports have no listener,
        // because this test only reads the proxy list.
        JSONObject a = new JSONObject(com.norletor.app.kernel.obclient.Obclient.parseShareLink(ss(1081, "a")));
        JSONObject c = new JSONObject(com.norletor.app.kernel.obclient.Obclient.parseShareLink(ss(1082, "c")));
        // The first config has only outbound a behind selector "proxy".
        String first = fullRequest(new JSONArray().put(a)
                .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", new JSONArray().put("a")))).toString();
        Intent start = new Intent(context, OpenBoxVpnService.class).putExtra("request", first);
        OpenBoxVpnService service = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        JSONObject running = awaitState(context, "running");

        // hotSwap.base is the lowercase hex SHA-256 of the exact text sent as the first request:
        // 32 bytes give 64 characters. %02x keeps leading zeros, so the byte 0x0a gives "0a".
        StringBuilder base = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(first.getBytes(StandardCharsets.UTF_8))) {
            base.append(String.format("%02x", b));
        }
        // The next config adds c and puts it in the selector. hotSwap names c and proxy as the
        // outbounds to swap in.
        JSONObject next = fullRequest(new JSONArray().put(a).put(c)
                .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", new JSONArray().put("a").put("c"))))
                .put("hotSwap", new JSONObject().put("base", base.toString()).put("outbounds", new JSONArray().put("c").put("proxy")));
        service.onStartCommand(new Intent(start).putExtra("request", next.toString()), 0, 2);
        JSONObject proxies = get(running, "/proxies").getJSONObject("proxies");
        // Polls up to 100 times, 50 ms apart, until the control API lists c.
        for (int i = 0; i < 100 && !proxies.has("c"); i++) {
            Thread.sleep(50);
            proxies = get(running, "/proxies").getJSONObject("proxies");
        }
        assertEquals("[\"a\",\"c\"]", proxies.getJSONObject("proxy").getJSONArray("all").toString());
        // An unchanged "since" shows that the kernel was not restarted. awaitState returns at once
        // because the status is still running.
        assertEquals(running.getLong("since"), awaitState(context, "running").getLong("since"));

        // the user takes the VPN away
        service.onRevoke();
        awaitState(context, "stopped");
    }

    /** On a Wi-Fi the request lists, the tunnel parks and says paused; off it, the kernel starts again. */
    @Test
    public void pausesOnAListedWifiAndResumesOffIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null);
        ShadowVpnBuilder.reset();
        // The connected Wi-Fi reports SSID "Home", which the request lists under wifiPause.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(wifi).setSSID("Home");
        Shadows.shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        JSONObject share = new JSONObject().put("active", "a").put("nodes", new JSONArray().put(new JSONObject().put("tag", "a").put("link", ss(1081, "a"))));
        JSONObject request = new JSONObject().put("mode", "share").put("profileId", "p4").put("share", share)
                .put("wifiPause", new JSONObject().put("ssids", new JSONArray().put("Home")));
        Intent start = new Intent(context, OpenBoxVpnService.class).putExtra("request", request.toString());
        OpenBoxVpnService service = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        // The paused state names the SSID that caused the pause.
        assertEquals("Home", awaitState(context, "paused").getString("ssid"));
        // the parked TUN leaves this app out
        assertEquals("[" + context.getPackageName() + "]", ShadowVpnBuilder.disallowed.toString());

        // Changing the SSID alone is not reported to the service. Firing onCapabilitiesChanged on
        // every registered callback makes it look at the Wi-Fi again.
        Shadows.shadowOf(wifi).setSSID("Cafe");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(7), ShadowNetworkCapabilities.newInstance());
        }
        assertEquals("p4", awaitState(context, "running").getString("profileId"));

        service.onStartCommand(new Intent(context, OpenBoxVpnService.class).setAction("com.norletor.app.tunnel.STOP"), 0, 2);
        awaitState(context, "stopped");

        // back on the listed Wi-Fi: a STOP while paused builds no kernel TUN on its way down
        Shadows.shadowOf(wifi).setSSID("Home");
        // Reuses the first start intent. With the SSID back on "Home", the tunnel parks again.
        service.onStartCommand(start, 0, 3);
        awaitState(context, "paused");
        // This reset comes after the pause, so an empty address list at the end means the STOP
        // built no kernel TUN.
        ShadowVpnBuilder.reset();
        service.onStartCommand(new Intent(context, OpenBoxVpnService.class).setAction("com.norletor.app.tunnel.STOP"), 0, 4);
        awaitState(context, "stopped");
        assertEquals("[]", ShadowVpnBuilder.addresses.toString());
    }
}
