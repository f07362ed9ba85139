package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import androidx.compose.ui.platform.ComposeView;
import app.i18n.Strings;
import app.pairing.NoticeBus;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.shared.model.Profile;
import app.shared.model.RouterInfo;
import app.shared.model.RouterNodeMeta;
import app.shared.model.RouterRegions;
import app.shared.model.ShareNode;
import com.norletor.app.tunnel.NodeProbeService;
import com.norletor.app.tunnel.OpenBoxVpnService;
import com.norletor.app.tunnel.ShadowVpnBuilder;
import core.TunnelStore;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWifiInfo;

/** The home page's jobs, each run from MainActivity through the screen driver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpenBoxApplication.class, shadows = ShadowVpnBuilder.class)
public class HomePageTest {
    private OpenBoxApplication app;
    private ProfileManager store;
    private ComposeView view;
    private final ServerSocket[] servers = new ServerSocket[2];
    private OpenBoxVpnService vpn;

    private static String ss(String tag, int port) {
        return "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@127.0.0.1:" + port + "#" + tag;
    }

    private static String t(String key) {
        return Strings.translate(key);
    }

    private AppData data() {
        return (AppData) store.dataFlow.getValue();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.dump(), done.getAsBoolean());
    }

    private void awaitScreen(String text) throws InterruptedException {
        await(() -> view.dump().contains(text));
    }

    private Intent awaitService() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedService()) != null);
        return next[0];
    }

    // Adds profiles to the store, the first one made current.
    private void addProfiles(Profile... profiles) {
        store.submitUpdate(d -> {
            List<Profile> all = new ArrayList<>(((AppData) d).profiles);
            all.addAll(List.of(profiles));
            return AppData.copy$default((AppData) d, all, profiles[0].id, null, null, null, null, null, null, false, null, false, false,
                    false, false, null, null, null, false, false, false, null, null, null, 8388604);
        });
    }

    private void open() {
        view = ComposeView.of(Robolectric.buildActivity(MainActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A share profile of two nodes, each on a local port that takes connections.
    @Before
    public void start() throws Exception {
        app = (OpenBoxApplication) RuntimeEnvironment.getApplication();
        store = app.getContainer().store;
        ShadowVpnService.setPrepareResult(null);
        List<ShareNode> nodes = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            servers[i] = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
            String tag = i == 0 ? "a" : "b";
            nodes.add(new ShareNode(tag, ss(tag, servers[i].getLocalPort()), "", "", "", "", false));
        }
        addProfiles(new Profile("p1", "share", "Mine", nodes, "a", 1L, null, null, "", 0L, 0L, false, false));
    }

    @After
    public void stop() throws Exception {
        if (vpn != null) {
            vpn.onStartCommand(new Intent(app, OpenBoxVpnService.class).setAction("com.norletor.app.tunnel.STOP"), 0, 9);
            await(() -> !app.getContainer().isActive());
        }
        for (ServerSocket s : servers) s.close();
    }

    // Taps the ring: the VPN service gets the current profile's request (through the inbox); it is run and the ring says connected.
    private void connect() throws Exception {
        connect(t("ring.tapToDisconnect"));
    }

    // Connects as connect() does, until the ring shows this text.
    private void connect(String shown) throws Exception {
        view.click(t("ring.disconnected"));
        Intent start = awaitService();
        assertEquals(OpenBoxVpnService.class.getName(), start.getComponent().getClassName());
        String inbox = "inbox/" + start.getStringExtra("requestId") + ".json";
        assertEquals("p1", new JSONObject(new String(Files.readAllBytes(new File(TunnelStore.INSTANCE.stateDir(app), inbox).toPath()), StandardCharsets.UTF_8)).getString("profileId"));
        vpn = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        vpn.onStartCommand(start, 0, 1);
        awaitScreen(shown);
    }

    /** J2: a tap on the ring connects the current profile; a second tap sends the service its STOP. */
    @Test
    public void theRingConnectsAndDisconnects() throws Exception {
        open();
        connect();
        view.click(t("ring.connected"));
        Intent stop = awaitService();
        assertEquals("com.norletor.app.tunnel.STOP", stop.getAction());
        vpn.onStartCommand(stop, 0, 2);
        awaitScreen(t("ring.tapToConnect"));
    }

    /** J2 (paused): on a Wi-Fi of the pause list the tunnel pauses, and a tap on the ring stops it. */
    @Test
    public void aTapWhilePausedDisconnects() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Loft-Net");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        store.submitUpdate(d -> AppData.copy$default((AppData) d, null, null, null, null, null, null, null, null, true, List.of("Loft-Net"), false, false,
                false, false, null, null, null, false, false, false, null, null, null, 8387839));
        open();
        connect(t("ring.paused"));
        view.click(t("ring.paused"));
        Intent stop = awaitService();
        assertEquals("com.norletor.app.tunnel.STOP", stop.getAction());
        vpn.onStartCommand(stop, 0, 2);
        awaitScreen(t("ring.tapToConnect"));
    }

    /** J2 (cancel): a tap while the connect is still pending sends the service STOP, not a second start. */
    @Test
    public void aTapWhileConnectingCancels() throws Exception {
        open();
        view.click(t("ring.disconnected"));
        assertEquals(OpenBoxVpnService.class.getName(), awaitService().getComponent().getClassName());
        awaitScreen(t("ring.tapToCancel"));
        view.click(t("ring.connecting"));
        assertEquals("com.norletor.app.tunnel.STOP", awaitService().getAction());
    }

    /** J3: with a share and a router profile the mode switch makes the router profile current. */
    @Test
    public void theModeSwitchMakesTheOtherKindCurrent() throws Exception {
        addProfiles(router("r1", "Box"));
        store.submitUpdate(d -> AppData.copy$default((AppData) d, null, "p1", null, null, null, null, null, null, false, null, false, false,
                false, false, null, null, null, false, false, false, null, null, null, 8388605));
        open();
        view.click(t("mode.local"));
        await(() -> "r1".equals(data().activeProfileId));
    }

    /** J5: once connected, the traffic card shows the kernel's counts where it showed dashes. */
    @Test
    public void theTrafficCardShowsTheKernelsCounts() throws Exception {
        open();
        Pattern conns = Pattern.compile(Pattern.quote(t("home.activeConns")) + "\"\\n *Text \"(.*)\"");
        Matcher before = conns.matcher(view.dump());
        assertTrue(before.find());
        assertEquals("—", before.group(1));
        connect();
        await(() -> conns.matcher(view.dump()).find() && conns.matcher(view.dump()).results().allMatch(m -> m.group(1).matches("\\d+")));
    }

    /** J6: picking a region in the drop-down stores it as the region group. */
    @Test
    public void pickingARegionStoresIt() throws Exception {
        open();
        String hk = ProfileManager.getActiveGroup(data()).groups.get(1).localizedName(Strings.currentLanguage());
        view.click(hk);
        await(() -> "hkmo".equals(data().regionGroupId));
    }

    /** J4/J6: auto-locate asks the lookup endpoints; none answers here, so the failure notice is posted. */
    @Test
    public void autoLocateWithoutAnAnswerPostsItsFailure() throws Exception {
        NoticeBus.shown.setValue(null);
        open();
        view.click(t("home.autoLocate"));
        await(() -> NoticeBus.shown.getValue() != null);
        assertEquals(t("home.locateFailed"), NoticeBus.shown.getValue().notice.text);
    }

    /** J7: a tap on a node makes it the profile's active node. */
    @Test
    public void tappingANodeSelectsIt() throws Exception {
        open();
        view.click("b");
        await(() -> "b".equals(ProfileManager.findActiveNode(data().profiles.get(0), data()).tag));
    }

    /** J8: with the tunnel up, Test has the kernel and the probe service (run as Android runs it) time each node. */
    @Test
    public void testMeasuresEachNode() throws Exception {
        open();
        connect();
        view.click(t("nodes.test"));
        NodeProbeService probes = Robolectric.buildService(NodeProbeService.class).create().get();
        await(() -> {
            Intent probe = shadowOf(app).getNextStartedService();
            if (probe != null) probes.onStartCommand(probe, 0, 1);
            return app.getContainer().getProfileVersion("p1", "a") > 0 && app.getContainer().getProfileVersion("p1", "b") > 0;
        });
        assertEquals(2, Pattern.compile("Text \"\\d+ ms\"").matcher(view.dump()).results().count());
    }

    private static Profile router(String id, String name) {
        return new Profile(id, "router", name, List.of(), null, 2L, null, null, "", 0L, 0L, false, false);
    }

    /** J9: on a router profile's page, a tap on another config makes it current. */
    @Test
    public void tappingARouterConfigMakesItCurrent() throws Exception {
        addProfiles(router("r1", "Box one"), router("r2", "Box two"));
        open();
        view.click("Box two");
        await(() -> "r2".equals(data().activeProfileId));
    }

    /** J10: the custom-policy chip of a router profile opens its pre-route rules. */
    @Test
    public void theCustomPolicyChipShowsItsRules() throws Exception {
        JSONObject custom = new JSONObject().put("name", "Pinned").put("rules", new JSONArray()
                .put(new JSONObject().put("type", "domainSuffix").put("value", "pinned.example").put("outbound", "direct")));
        JSONObject bundle = new JSONObject().put("router", new JSONObject().put("id", "b1"))
                .put("config", new JSONObject().put("profile", new JSONObject().put("routing", new JSONObject().put("custom", custom))));
        store.storage.write(ProfileManager.bundleFileName("r1"), bundle.toString());
        addProfiles(router("r1", "Box one"));
        open();
        view.click(t("custom.viewDetail"));
        awaitScreen("pinned.example");
    }

    /** A node card carries its badge: the node the config's router recommends shows home.recommended. */
    @Test
    public void theRecommendedNodeShowsItsBadge() throws Exception {
        Profile mine = data().profiles.get(0);
        Profile routed = new Profile("p1", "share", "Mine", mine.nodes, "a", 1L, new RouterInfo(1, "r1", "Home", "127.0.0.1", ""), null, "", 0L,
                0L, false, false);
        store.submitUpdate(d -> AppData.copy$default((AppData) d, List.of(routed), null, null, null, null, null, null, Map.of("r1",
                new RouterRegions("1", List.of(), 0L, List.of(new RouterNodeMeta(3, "", "b", "", "", "")), null, null, null, null)), false, null,
                false, false, false, false, null, null, null, false, false, false, null, null, null, 8388478));
        open();
        awaitScreen(t("home.recommended"));
    }
}
