package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.platform.ComposeView;
import app.i18n.Strings;
import android.content.Intent;
import app.pairing.NoticeBus;
import app.profile.AppData;
import app.profile.ItemFilter;
import app.profile.ProfileManager;
import app.shared.model.Profile;
import app.shared.model.ShareNode;
import app.shared.model.UserRule;
import app.tunnel.state.LocalProfileSource;
import com.norletor.app.tunnel.OpenBoxVpnService;
import com.norletor.app.tunnel.RouteLookupService;
import com.norletor.app.tunnel.ShadowVpnBuilder;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.List;
import org.json.JSONObject;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;
import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Traffic page, opened from the tab bar of MainActivity and driven through the screen. */
@RunWith(RobolectricTestRunner.class)
public class TrafficPageTest {
    private MainActivity activity;
    private ComposeView view;
    private OpenBoxVpnService vpn;

    @Before
    public void openTrafficTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = ComposeView.of(activity);
        idle();
        view.click(Strings.translate("nav.conn"));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until the screen holds text (work on the IO threads posts back to it). */
    private String awaitScreen(String text) throws InterruptedException {
        for (int i = 0; i < 200 && !view.dump().contains(text); i++) {
            Thread.sleep(50);
            idle();
        }
        return view.dump();
    }

    private void writeKernelLog(String text) throws Exception {
        File work = new File(activity.getFilesDir(), "work");
        work.mkdirs();
        Files.write(new File(work, "box.log").toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Starts the VPN as the app does: share profile p8 whose node a is a SOCKS5 server on socksPort, in the default region
     * group (the rest through the proxy), with the user rule sending 127.0.0.1 direct; gives the state the service wrote.
     */
    private JSONObject startVpn(int socksPort) throws Exception {
        OpenBoxApplication app = (OpenBoxApplication) activity.getApplication();
        ShadowVpnService.setPrepareResult(null);
        String link = "socks://127.0.0.1:" + socksPort + "#a";
        ProfileManager store = app.getContainer().store;
        store.submitUpdate(data -> AppData.copy$default((AppData) data, List.of(new Profile("p8", "share", "Home", List.of(new ShareNode("a", link, "", "", "", "", false)),
                "a", 1L, null, null, "", 0L, 0L, false, false)), "p8", null, null, null, null, null, null, false, null, false, false, false, false, null, null, null,
                false, false, false, null, null, null, 8388604));
        store.submitUpdate(new ItemFilter(new UserRule(ProfileManager.selectGroup((AppData) store.dataFlow.getValue()).id, "ipcidr", "127.0.0.1/32", "direct"), 1));
        app.getContainer().context.tunnel.applyConfig(ProfileManager.buildProfileJson(store, new LinkedHashSet<>()));
        Intent start = shadowOf(app).getNextStartedService();
        vpn = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        vpn.onStartCommand(start, 0, 1);
        File stateFile = new File(activity.getFilesDir(), "state.json");
        JSONObject state = null;
        for (int i = 0; i < 200 && (state == null || !state.optString("status").equals("running")); i++) {
            Thread.sleep(50);
            state = stateFile.isFile() ? new JSONObject(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8)) : null;
        }
        for (int i = 0; i < 100 && !(app.getContainer().context.tunnel.getState().getValue().source instanceof LocalProfileSource); i++) {
            Thread.sleep(50);
        }
        return state;
    }

    @After
    public void stopVpn() {
        if (vpn != null) {
            vpn.serviceStop();
        }
    }

    private static final String LOG = "2026-12-19 01:00:00 INFO [1234 5ms] dns: lookup example.org\n"
            + "2026-12-19 01:00:01 ERROR router: dial failed\n  second line of the error\n";

    /** Switching to the logs tab swaps the body and the search hint; a submitted search filters the log, clear brings it back. */
    @Test
    public void switchesTabAndFiltersBySearch() throws Exception {
        writeKernelLog(LOG);
        assertTrue(view.dump().contains(Strings.translate("conn.notRunning")));
        view.click(Strings.translate("conn.tab.logs"));
        String logs = awaitScreen("dial failed");
        assertTrue(logs, logs.contains("lookup example.org") && !logs.contains(Strings.translate("conn.notRunning")));
        view.type(Strings.translate("conn.searchLogs"), "dial");
        idle();
        view.click("search");
        idle();
        String filtered = view.dump();
        assertTrue(filtered, filtered.contains("dial failed") && !filtered.contains("lookup example.org"));
        view.click("clear");
        idle();
        assertTrue(view.dump().contains("lookup example.org"));
    }

    /** The logs tab tails work/box.log: level label, time and source over the first line of each entry. */
    @Test
    public void readsTheKernelLog() throws Exception {
        view.click(Strings.translate("conn.tab.logs"));
        idle();
        assertTrue(view.dump().contains(Strings.translate("conn.logsEmpty")));
        writeKernelLog(LOG);
        String logs = awaitScreen("dial failed");
        for (String text : new String[]{Strings.translate("conn.log.info"), "01:00:00", "dns", "lookup example.org",
                Strings.translate("conn.log.error"), "router"}) {
            assertTrue(text + " in\n" + logs, logs.contains("\"" + text + "\""));
        }
        assertFalse(logs, logs.contains("second line of the error"));
    }

    /** A tap on a log entry shows its whole message; another tap folds it back to the first line. */
    @Test
    public void aTapExpandsALogEntry() throws Exception {
        writeKernelLog(LOG);
        view.click(Strings.translate("conn.tab.logs"));
        awaitScreen("dial failed");
        view.click("dial failed");
        idle();
        assertTrue(view.dump(), view.dump().contains("second line of the error"));
        view.click("dial failed");
        idle();
        assertFalse(view.dump(), view.dump().contains("second line of the error"));
    }

    /**
     * The route tab: an empty target posts the code's own error; with the VPN on, a local site's URL is predicted through
     * RouteLookupService (the user rule sending 127.0.0.1 direct, an address outside the VPN's routes) and really requested,
     * filling the stages; another method re-probes.
     */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void runsARouteTestForAHost() throws Exception {
        view.click(Strings.translate("conn.tab.route"));
        idle();
        view.click("search");
        idle();
        assertEquals(Strings.translate("route.badTarget"), NoticeBus.shown.getValue().notice.text);
        startVpn(1081);
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setResponseCode(204));
            site.start(InetAddress.getByName("127.0.0.1"), 0);
            view.type(Strings.translate("route.placeholder"), "http://127.0.0.1:" + site.getPort() + "/x");
            idle();
            view.click("search");
            Intent lookup = null;
            for (int i = 0; i < 100 && lookup == null; i++) {
                Thread.sleep(50);
                idle();
                lookup = shadowOf(activity.getApplication()).getNextStartedService();
            }
            Robolectric.buildService(RouteLookupService.class, lookup).create().get().onStartCommand(lookup, 0, 1);
            String screen = awaitScreen("HTTP 204");
            assertTrue(screen, screen.contains("HTTP 204") && screen.contains("\"127.0.0.1\""));
            assertTrue(screen, screen.contains(Strings.translate("route.pillPredicted")) && screen.contains("\"direct\""));
            assertTrue(screen, screen.contains(Strings.format("route.ruleIndex", new kotlin.Pair<>("index", 1))));
            assertTrue(screen, screen.contains(Strings.translate("route.entryBypass")) && screen.contains(Strings.translate("route.entry.not-routed")));
            RecordedRequest request = site.takeRequest();
            assertEquals("GET /x", request.getMethod() + " " + request.getPath());
            // The method menu: picking HEAD probes the target again with it.
            site.enqueue(new MockResponse().setResponseCode(200));
            view.click("GET");
            idle();
            view.click("HEAD");
            assertTrue(awaitScreen("HTTP 200"), view.dump().contains("HTTP 200"));
            assertEquals("HEAD", site.takeRequest().getMethod());
        }
    }

    /**
     * The route tab's site chips are the current profile's test URLs (here a router profile whose own test URL is a local
     * site): the toggle shows them, and a picked chip runs the route test on its URL and closes them.
     */
    @Test
    public void aPickedSiteRunsTheRouteTest() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setResponseCode(204));
            site.start(InetAddress.getByName("127.0.0.1"), 0);
            ProfileManager store = ((OpenBoxApplication) activity.getApplication()).getContainer().store;
            store.storage.write(ProfileManager.bundleFileName("p1"), new JSONObject().put("router", new JSONObject().put("id", "r1"))
                    .put("config", new JSONObject().put("profile", new JSONObject().put("testUrl", "http://127.0.0.1:" + site.getPort() + "/generate_204"))).toString());
            store.submitUpdate(data -> AppData.copy$default((AppData) data, List.of(new Profile("p1", "router", "Home", List.of(), null, 1L, null, null, "",
                    0L, 0L, false, false)), "p1", null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false,
                    false, false, null, null, null, 8388604));
            view.click(Strings.translate("conn.tab.route"));
            idle();
            view.click(Strings.translate("route.showSites"));
            idle();
            view.click("127.0.0.1");
            String screen = awaitScreen("HTTP 204");
            assertTrue(screen, screen.contains("HTTP 204") && screen.contains(Strings.translate("route.showSites")));
            assertEquals("/generate_204", site.takeRequest().getPath());
        }
    }

    /**
     * With the VPN started by the app and a connection held open through its proxy port, the connections tab lists it
     * from the kernel's controller: host, direct, network and destination; a search that matches none shows conn.noMatch.
     */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void listsTheKernelsLiveConnections() throws Exception {
        assertTrue(view.dump().contains(Strings.translate("conn.notRunning")));
        ServerSocket socks = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        JSONObject state = startVpn(socks.getLocalPort());
        try (socks; ServerSocket site = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
             Socket client = new Socket("127.0.0.1", state.getInt("appProxyPort"));
             Socket proxied = new Socket("127.0.0.1", state.getInt("appProxyPort"))) {
            OutputStream out = client.getOutputStream();
            out.write(("CONNECT 127.0.0.1:" + site.getLocalPort() + " HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            InputStream in = client.getInputStream();
            byte[] head = new byte[12];
            assertEquals("HTTP/1.1 200", new String(head, 0, in.read(head), StandardCharsets.ISO_8859_1));
            String screen = awaitScreen(":" + site.getLocalPort());
            assertTrue(screen, screen.contains(":" + site.getLocalPort()) && screen.contains(Strings.translate("conn.direct")));
            // A name no rule matches goes out through the proxy's node a, whose SOCKS5 server here grants it: the row names the node.
            proxied.getOutputStream().write("CONNECT proxied.example:80 HTTP/1.1\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            Socket relay = socks.accept();
            InputStream relayed = relay.getInputStream();
            relayed.readNBytes(relayed.readNBytes(2)[1]);
            relay.getOutputStream().write(new byte[]{5, 0});
            relayed.readNBytes(relayed.readNBytes(5)[4] + 2);
            relay.getOutputStream().write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            screen = awaitScreen("proxied.example");
            assertTrue(screen, screen.contains(Strings.translate("conn.proxy")) && screen.contains("Text \"a\""));
            view.type(Strings.translate("conn.searchConns"), "nowhere.example");
            idle();
            view.click("search");
            assertTrue(awaitScreen(Strings.translate("conn.noMatch")), !view.dump().contains(":" + site.getLocalPort()));
        }
    }
}
