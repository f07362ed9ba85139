package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.platform.ComposeView;
import app.i18n.Strings;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.shared.model.Profile;
import app.shared.model.ShareNode;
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
import java.util.function.BooleanSupplier;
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

/** The home page's jobs, each run from MainActivity through the screen driver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpenBoxApplication.class, shadows = ShadowVpnBuilder.class)
public class HomePageTest {
    private OpenBoxApplication app;
    private ProfileManager store;
    private ComposeView view;
    private final ServerSocket[] servers = new ServerSocket[2];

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
        for (ServerSocket s : servers) s.close();
    }

    // Taps the ring: the VPN service gets the current profile's request (through the inbox); it is run and the ring says connected.
    private OpenBoxVpnService connect() throws Exception {
        view.click(t("ring.disconnected"));
        Intent start = awaitService();
        assertEquals(OpenBoxVpnService.class.getName(), start.getComponent().getClassName());
        String inbox = "inbox/" + start.getStringExtra("requestId") + ".json";
        assertEquals("p1", new JSONObject(new String(Files.readAllBytes(new File(TunnelStore.INSTANCE.stateDir(app), inbox).toPath()), StandardCharsets.UTF_8)).getString("profileId"));
        OpenBoxVpnService vpn = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        vpn.onStartCommand(start, 0, 1);
        awaitScreen(t("ring.tapToDisconnect"));
        return vpn;
    }

    /** J2: a tap on the ring connects the current profile; a second tap sends the service its STOP. */
    @Test
    public void theRingConnectsAndDisconnects() throws Exception {
        open();
        OpenBoxVpnService vpn = connect();
        view.click(t("ring.connected"));
        Intent stop = awaitService();
        assertEquals("com.norletor.app.tunnel.STOP", stop.getAction());
        vpn.onStartCommand(stop, 0, 2);
        awaitScreen(t("ring.tapToConnect"));
    }

    /** J3: with a share and a router profile the mode switch makes the router profile current. */
    @Test
    public void theModeSwitchMakesTheOtherKindCurrent() throws Exception {
        addProfiles(new Profile("r1", "router", "Box", List.of(), null, 2L, null, null, "", 0L, 0L, false, false));
        store.submitUpdate(d -> AppData.copy$default((AppData) d, null, "p1", null, null, null, null, null, null, false, null, false, false,
                false, false, null, null, null, false, false, false, null, null, null, 8388605));
        open();
        view.click(t("mode.local"));
        await(() -> "r1".equals(data().activeProfileId));
    }

    /** J6: picking a region in the drop-down stores it as the region group. */
    @Test
    public void pickingARegionStoresIt() throws Exception {
        open();
        String hk = ProfileManager.getActiveGroup(data()).groups.get(1).localizedName(Strings.currentLanguage());
        view.click(hk);
        await(() -> "hkmo".equals(data().regionGroupId));
    }

    /** J7: a tap on a node makes it the profile's active node. */
    @Test
    public void tappingANodeSelectsIt() throws Exception {
        open();
        view.click("b");
        await(() -> "b".equals(ProfileManager.findActiveNode(data().profiles.get(0), data()).tag));
    }
}
