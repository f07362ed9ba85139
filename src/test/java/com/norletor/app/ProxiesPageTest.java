package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import app.i18n.Strings;
import app.profile.AppData;
import app.profile.ConfigEditor;
import app.profile.ItemFilter;
import app.profile.ProfileManager;
import app.shared.model.PhoneSubscription;
import app.shared.model.Profile;
import app.shared.model.ShareNode;
import app.shared.model.UserRule;
import com.norletor.app.tunnel.OpenBoxVpnService;
import com.norletor.app.tunnel.RuleSetService;
import com.norletor.app.tunnel.ShadowVpnBuilder;
import core.TunnelStore;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowToast;

/** The proxies tab (ActionHandler.PolicyScreen): a router profile's groups and subscriptions, a share profile's rules. */
@RunWith(RobolectricTestRunner.class)
public class ProxiesPageTest {
    private final ProfileManager store = ((OpenBoxApplication) RuntimeEnvironment.getApplication()).getContainer().store;
    private final MockWebServer server = new MockWebServer();
    private ComposeView view;

    @After
    public void stop() throws Exception {
        server.close();
        if (service != null) {
            service.onStartCommand(new Intent(service, OpenBoxVpnService.class).setAction("com.norletor.app.tunnel.STOP"), 0, 2);
            await(() -> !state().contains("\"running\""));
        }
    }

    private String state() {
        return stateFile("state.json");
    }

    /** The text of a file of the tunnel's state folder, empty while it has none. */
    private static String stateFile(String name) {
        try {
            return new String(Files.readAllBytes(new File(TunnelStore.INSTANCE.stateDir(RuntimeEnvironment.getApplication()), name).toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** Starts the router profile's tunnel as the app hands it to the VPN service, with nodes a and b listening on a, b. */
    private void startTunnel(ServerSocket a, ServerSocket b) throws Exception {
        ShadowVpnService.setPrepareResult(null);
        ports[0] = a.getLocalPort();
        ports[1] = b.getLocalPort();
        routerProfile();
        connect();
    }

    /** Hands the VPN service the current profile's request as the app does, and waits for the tunnel to run. */
    private void connect() throws Exception {
        OpenBoxApplication app = (OpenBoxApplication) RuntimeEnvironment.getApplication();
        app.getContainer().context.tunnel.applyConfig(ProfileManager.buildProfileJson(store, new LinkedHashSet<>()));
        Intent start = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        await(() -> state().contains("\"running\""));
        // The page loads the kernel's proxies once it sees the tunnel running.
        Thread.sleep(1000);
        idle();
    }

    /** The ports of nodes a and b: local listeners while the tunnel runs. */
    private final int[] ports = {1, 2};
    private OpenBoxVpnService service;
    /** Whether policy "Proxy" holds group "auto" (of a and b) before a. */
    private boolean nested;
    /** The type of group "auto", and the lanes of policy "Proxy"'s view item. */
    private String autoType = "urltest";
    private JSONArray lanes = new JSONArray();

    private JSONObject node(String tag, int port) throws Exception {
        return new JSONObject().put("type", "shadowsocks").put("tag", tag).put("server", "127.0.0.1").put("server_port", port)
                .put("method", "aes-128-gcm").put("password", "pw");
    }

    /** A router profile: policy "Proxy" (selector of a and b) and one subscription served by the local server. */
    private void routerProfile() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        JSONObject config = new JSONObject().put("outbounds", new JSONArray()
                .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", nested ? new JSONArray().put("auto").put("a") : new JSONArray().put("a").put("b")))
                .put(new JSONObject().put("type", autoType).put("tag", "auto").put("outbounds", new JSONArray().put("a").put("b")))
                .put(node("a", ports[0])).put(node("b", ports[1])));
        JSONObject bundle = new JSONObject().put("router", new JSONObject().put("id", "r1")).put("config", config)
                .put("source", new JSONObject().put("subscriptions", new JSONArray()
                        .put(new JSONObject().put("id", "s1").put("url", server.url("/sub").toString()))))
                .put("view", new JSONObject()
                        .put("policies", new JSONArray().put(new JSONObject().put("tag", "proxy").put("name", "Proxy").put("lanes", lanes)))
                        .put("subscriptions", new JSONArray().put(new JSONObject().put("id", "s1").put("name", "Sub"))));
        store.storage.write(ProfileManager.bundleFileName("p1"), bundle.toString());
        addProfile("router");
    }

    /** Adds profile p1 of kind (with these share nodes, the first active) as the current one, starts the app and opens the proxies tab. */
    private void addProfile(String kind, ShareNode... nodes) {
        store.submitUpdate(data -> {
            List<Profile> profiles = new ArrayList<>(((AppData) data).profiles);
            profiles.add(new Profile("p1", kind, "Home", List.of(nodes), nodes.length > 0 ? nodes[0].tag : null, 1L, null, null, "", 0L, 0L, false, false));
            return AppData.copy$default((AppData) data, profiles, "p1", null, null, null, null, null, null, false, null, false, false,
                    false, false, null, null, null, false, false, false, null, null, null, 8388604);
        });
        view = ComposeView.of(Robolectric.buildActivity(MainActivity.class).setup().get());
        idle();
        click(Strings.translate("nav.nodes"));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(String label) {
        view.click(label);
        idle();
    }

    /** Clicks the first clickable node of this kind (buttons and icons that carry no text). */
    private void clickFirst(String kind) {
        for (LayoutNode node : (Iterable<LayoutNode>) () -> view.getRoot().walk().iterator()) {
            if (node.kind.equals(kind) && node.clickHandler() != null) {
                ((kotlin.jvm.functions.Function0<?>) node.clickHandler()).invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("no clickable " + kind + " in\n" + view.dump());
    }

    /** Waits for done, idling the main Looper and delivering the services the app starts (the rule-set service, the running VPN service) as Android does. */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && next.getComponent().getClassName().equals(RuleSetService.class.getName())) {
                Robolectric.buildService(RuleSetService.class, next).create().get().onStartCommand(next, 0, 1);
            } else if (next != null && service != null) {
                service.onStartCommand(next, 0, i + 2);
            }
        }
    }

    /** Clicks the member chip of this text (the group's header also names its members). */
    private void clickChip(String member) {
        for (LayoutNode node : (Iterable<LayoutNode>) () -> view.getRoot().walk().iterator()) {
            if (node.kindName().equals("Row") && node.clickHandler() != null && node.children.stream().anyMatch(child -> member.equals(child.text))) {
                ((kotlin.jvm.functions.Function0<?>) node.clickHandler()).invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("no chip " + member + " in\n" + view.dump());
    }

    /** The texts of the selected member chips. */
    private List<String> selectedChips() {
        List<String> chips = new ArrayList<>();
        for (LayoutNode node : (Iterable<LayoutNode>) () -> view.getRoot().walk().iterator()) {
            if (Boolean.TRUE.equals(node.isSelected()) && node.kindName().equals("Row")) {
                node.children.stream().filter(child -> child.kind.equals("Text")).findFirst().ifPresent(child -> chips.add(child.text));
            }
        }
        return chips;
    }

    /** J11: a member picked in an expanded group is saved as the profile's selection and selected live in the running kernel; before it, only the current member's chip is marked. */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void pickingAMemberSavesAndSelectsIt() throws Exception {
        try (ServerSocket a = listen(); ServerSocket b = listen()) {
            startTunnel(a, b);
            expand();
            assertEquals(List.of("a"), selectedChips());
            clickChip("b");
            assertEquals(Map.of("proxy", "b"), ((AppData) store.dataFlow.getValue()).selections.get("p1"));
            assertEquals("b", awaitNow("proxy", "b"));
        }
    }

    /** Waits until the running kernel's group selects member; answers what it selects. */
    private String awaitNow(String group, String member) throws Exception {
        await(() -> state().contains("\"running\""));
        JSONObject running = new JSONObject(state());
        Request now = new Request.Builder().url("http://" + running.getString("clashApi") + "/proxies/" + group)
                .header("Authorization", "Bearer " + running.getString("secret")).build();
        String[] selected = {""};
        await(() -> {
            try (Response response = new OkHttpClient().newCall(now).execute()) {
                selected[0] = new JSONObject(response.body().string()).getString("now");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return selected[0].equals(member);
        });
        return selected[0];
    }

    /** J11: a member picked in the layer of nested selector "auto" is saved as the profile's selection and selected live. */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void pickingAMemberOfANestedGroupSavesAndSelectsIt() throws Exception {
        nested = true;
        autoType = "selector";
        store.submitUpdate(new ConfigEditor("p1", "proxy", 0, "a"));
        try (ServerSocket a = listen(); ServerSocket b = listen()) {
            startTunnel(a, b);
            expand();
            // the page has the kernel's proxies once it marks the kernel's "a" (not the first member)
            await(() -> selectedChips().equals(List.of("a")));
            click("ic_chevron_right");
            clickChip("b");
            assertEquals(Map.of("proxy", "a", "auto", "b"), ((AppData) store.dataFlow.getValue()).selections.get("p1"));
            assertEquals("b", awaitNow("auto", "b"));
        }
    }

    /** J11: after a pick the page marks the picked member and the header names it, without the page opened anew. */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void aPickedMemberIsTheMarkedOne() throws Exception {
        store.submitUpdate(new ConfigEditor("p1", "proxy", 0, "b"));
        try (ServerSocket a = listen(); ServerSocket b = listen()) {
            startTunnel(a, b);
            expand();
            // the page has the kernel's proxies once it marks the kernel's "b" (not the first member)
            await(() -> selectedChips().equals(List.of("b")));
            clickChip("a");
            assertEquals(List.of("a"), selectedChips());
            assertTrue(view.dump(), view.dump().contains("selector · a"));
        }
    }

    /** J11: with the VPN off a pick is marked and named at once, picking the first member back is stored, and the kernel starts on it. */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void anOfflinePickIsShownAndTheKernelStartsOnIt() throws Exception {
        try (ServerSocket a = listen(); ServerSocket b = listen()) {
            ports[0] = a.getLocalPort();
            ports[1] = b.getLocalPort();
            routerProfile();
            expand();
            clickChip("b");
            assertEquals(List.of("b"), selectedChips());
            assertTrue(view.dump(), view.dump().contains("selector · b"));
            clickChip("a");
            assertEquals(Map.of("proxy", "a"), ((AppData) store.dataFlow.getValue()).selections.get("p1"));
            connect();
            assertEquals("a", awaitNow("proxy", "a"));
        }
    }

    /** J13: a policy drawn as lanes draws them: a lane with valid members as its member's chip, only the lane with none as empty. */
    @Test
    public void aPolicyWithLanesDrawsItsLanes() throws Exception {
        lanes.put(new JSONObject("{\"id\":\"l1\",\"name\":\"Nordic\",\"mode\":\"manual\",\"members\":[\"a\",\"b\"]}")).put(new JSONObject().put("id", "l2"));
        routerProfile();
        expand();
        String dump = view.dump();
        assertTrue(dump, dump.contains("Nordic"));
        assertEquals(dump, 1, dump.split(Strings.translate("proxies.modeEmpty")).length - 1);
    }

    /** J12: with the tunnel running, the tab's test measures every member of the policy through the kernel. */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void testingTheTabMeasuresEveryMember() throws Exception {
        try (ServerSocket a = listen(); ServerSocket b = listen()) {
            startTunnel(a, b);
            expand();
            assertTrue(view.dump().contains("(0/2)"));
            click(Strings.translate("nodes.test"));
            await(() -> view.dump().contains("(2/2)"));
            assertEquals(2, view.dump().split(" ms\"").length - 1);
        }
    }

    /** Opens group "Proxy" unless it is open (the open groups outlive a page): its member chips show their type. */
    private void expand() {
        if (!view.dump().contains("Text \"shadowsocks\"")) {
            click("Proxy");
        }
    }

    private static ServerSocket listen() throws Exception {
        return new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
    }

    /** J13: the group header shows its members in a row and opens and closes its member rows; the strategy drill opens the chain's nested group "auto" and closes it. */
    @Test
    public void groupsAndTheStrategyDrillOpenAndClose() throws Exception {
        nested = true;
        routerProfile();
        assertTrue(view.dump(), view.dump().replaceAll("\n +", "\n").contains("Text \"auto\"\nText \"\u203a\"\nText \"a\""));
        String member = "Text \"urltest\"";
        boolean open = view.dump().contains(member);
        click("Proxy");
        assertEquals(!open, view.dump().contains(member));
        if (open) {
            click("Proxy");
        }
        click("ic_chevron_right");
        assertTrue(view.dump().contains("urltest · a (0/2)"));
        click("ic_chevron_down");
        assertFalse(view.dump().contains("urltest · a"));
    }

    /** J15: a subscription card's refresh, then the tab's refresh-all, fetch the subscription from its server into the profile's phone subscriptions. */
    @Test
    public void refreshingSubscriptionsStoresTheirNodes() throws Exception {
        String link = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@a.example:8388#n";
        server.enqueue(new MockResponse().setBody(link + "1\n"));
        server.enqueue(new MockResponse().setBody(link + "2\n"));
        routerProfile();
        click(Strings.translate("proxies.subs"));
        clickFirst("Button");
        await(() -> store.loadPhoneSubs("p1").subscriptions.containsKey("s1"));
        assertEquals("[{\"tag\":\"n1\",\"link\":\"" + link + "1\"}]", ((PhoneSubscription) store.loadPhoneSubs("p1").subscriptions.get("s1")).nodes.toString());
        // refresh-all: the action bar's icon button beside the (disabled) test button
        for (LayoutNode node : (Iterable<LayoutNode>) () -> view.getRoot().walk().iterator()) {
            if (node.kindName().equals("Box") && node.clickHandler() != null && node.children.size() == 1 && node.children.get(0).kind.equals("Icon")) {
                ((kotlin.jvm.functions.Function0<?>) node.clickHandler()).invoke();
                break;
            }
        }
        await(() -> ((PhoneSubscription) store.loadPhoneSubs("p1").subscriptions.get("s1")).nodes.toString().contains("#n2"));
        assertEquals("[{\"tag\":\"n2\",\"link\":\"" + link + "2\"}]", ((PhoneSubscription) store.loadPhoneSubs("p1").subscriptions.get("s1")).nodes.toString());
        assertEquals(2, server.getRequestCount());
    }

    /** J15: a subscription refreshed while the VPN runs is applied to the running tunnel, which keeps running. */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void aRefreshWhileConnectedReachesTheRunningTunnel() throws Exception {
        server.enqueue(new MockResponse().setBody("ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@a.example:8388#fresh\n"));
        try (ServerSocket a = listen(); ServerSocket b = listen()) {
            startTunnel(a, b);
            click(Strings.translate("proxies.subs"));
            clickFirst("Button");
            await(() -> stateFile("config.json").contains("fresh") && state().contains("\"running\""));
            assertTrue(state(), state().contains("\"running\""));
            assertTrue(stateFile("config.json").contains("fresh"));
        }
    }

    /** J16: the add-rule dialog refuses a bad value with its notice, then saves a good one as a rule of the region group. */
    @Test
    public void addingARuleRefusesABadValueAndSavesAGoodOne() {
        addProfile("share");
        click(Strings.translate("policy.tabRules"));
        click(Strings.translate("rules.addRule"));
        view.type("www.example.com", "not a domain!");
        click(Strings.translate("common.save"));
        assertEquals(Strings.translate("rules.invalid"), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), ((AppData) store.dataFlow.getValue()).userRules);
        view.type("not a domain!", "example.org");
        click(Strings.translate("common.save"));
        List<?> rules = ((AppData) store.dataFlow.getValue()).userRules;
        assertEquals(1, rules.size());
        assertEquals("example.org", ((UserRule) rules.get(0)).value);
        assertTrue(view.dump().contains("example.org"));
    }

    /** J17: a tapped rule of "my rules" is removed once the delete is confirmed. */
    @Test
    public void aTappedRuleIsDeletedAfterConfirming() {
        addProfile("share");
        String group = ProfileManager.selectGroup((AppData) store.dataFlow.getValue()).id;
        store.submitUpdate(new ItemFilter(new UserRule(group, "domainSuffix", "example.org", "direct"), 1));
        click(Strings.translate("policy.tabRules"));
        clickFirst("Icon");
        click(Strings.translate("settings.delete"));
        assertEquals(List.of(), ((AppData) store.dataFlow.getValue()).userRules);
        assertFalse(view.dump().contains("example.org"));
    }

    /** J14: a policy's domain drill opens its dialog, which shows what the load through ItemResolver answered (no drill in this bundle). */
    @Test
    public void aPolicyDrillOpensAndShowsTheLoadsAnswer() throws Exception {
        routerProfile();
        clickFirst("Icon");
        await(() -> view.dump().contains(Strings.translate("penetration.needUpdate")));
        assertTrue(view.dump().contains("Proxy | " + Strings.translate("proxies.domainDrill")));
        assertTrue(view.dump().contains(Strings.translate("penetration.needUpdate")));
    }

    /** J18: a tapped default rule opens its rule set's sheet, loaded through the rule-set service; a set not downloaded is listed as missing. */
    @Test
    public void aDefaultRuleOpensItsRuleSet() throws Exception {
        addProfile("share");
        click(Strings.translate("policy.tabRules"));
        click("geosite");
        assertTrue(view.dump().contains("geosite-cn | " + Strings.translate("proxies.domainDrill")));
        await(() -> view.dump().contains(Strings.translate("penetration.empty")));
        assertTrue(view.dump().contains(Strings.translate("penetration.missing") + ": geosite-cn"));
    }

    /** J18: a rule set the app stored (as a router sync saves it) reaches the share VPN's folder, outlives its start and still opens in the sheet. */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void aStoredRuleSetOutlivesTheShareVpnsStart() throws Exception {
        OpenBoxApplication app = (OpenBoxApplication) RuntimeEnvironment.getApplication();
        app.getContainer().context.ruleSets.saveRuleSet("{\"version\":3,\"rules\":[{\"domain_suffix\":[\"stored.example\"]}]}".getBytes(StandardCharsets.UTF_8), "geosite-cn");
        addProfile("share", new ShareNode("a", "socks://127.0.0.1:1#a", "", "", "", "", false));
        ShadowVpnService.setPrepareResult(null);
        app.getContainer().context.tunnel.applyConfig(ProfileManager.buildProfileJson(store, new LinkedHashSet<>(app.getContainer().context.ruleSets.getRuleSetTags())));
        Intent start = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        await(() -> state().contains("\"running\""));
        assertTrue(new File(TunnelStore.INSTANCE.ruleSetDir(app), "geosite-cn.srs").isFile());
        click(Strings.translate("policy.tabRules"));
        click("geosite");
        await(() -> view.dump().contains("stored.example"));
        assertFalse(view.dump(), view.dump().contains(Strings.translate("penetration.missing")));
    }

    /** J19: the DNS tab lists the region group's direct and proxy DNS, and follows another picked group. */
    @Test
    public void theDnsTabListsTheRegionGroupsDns() {
        addProfile("share");
        click(Strings.translate("policy.tabDns"));
        String dump = view.dump();
        assertTrue(dump, dump.contains(Strings.translate("dns.systemText")));
        assertTrue(dump.contains("1.1.1.1") && dump.contains("tcp · 53"));
        assertFalse(dump.contains(Strings.translate("dns.wanDirect")));
        store.selectRegionGroup("hkmo");
        idle();
        dump = view.dump();
        assertFalse(dump.contains("1.1.1.1"));
        assertTrue(dump.contains(Strings.translate("dns.wanDirect")));
    }
}
