package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import app.i18n.Strings;
import app.profile.AppData;
import app.profile.ItemFilter;
import app.profile.ProfileManager;
import app.shared.model.PhoneSubscription;
import app.shared.model.Profile;
import app.shared.model.UserRule;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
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
import org.robolectric.shadows.ShadowToast;

/** The proxies tab (ActionHandler.PolicyScreen): a router profile's groups and subscriptions, a share profile's rules. */
@RunWith(RobolectricTestRunner.class)
public class ProxiesPageTest {
    private final ProfileManager store = ((OpenBoxApplication) RuntimeEnvironment.getApplication()).getContainer().store;
    private final MockWebServer server = new MockWebServer();
    private ComposeView view;

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    private static JSONObject node(String tag) throws Exception {
        return new JSONObject().put("type", "shadowsocks").put("tag", tag).put("server", "a.example").put("server_port", 8388)
                .put("method", "aes-128-gcm").put("password", "pw");
    }

    /** A router profile: policy "Proxy" (selector of a and b) and one subscription served by the local server. */
    private void routerProfile() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        JSONObject config = new JSONObject().put("outbounds", new JSONArray()
                .put(new JSONObject().put("type", "selector").put("tag", "proxy").put("outbounds", new JSONArray().put("a").put("b")))
                .put(node("a")).put(node("b")));
        JSONObject bundle = new JSONObject().put("router", new JSONObject().put("id", "r1")).put("config", config)
                .put("source", new JSONObject().put("subscriptions", new JSONArray()
                        .put(new JSONObject().put("id", "s1").put("url", server.url("/sub").toString()))))
                .put("view", new JSONObject()
                        .put("policies", new JSONArray().put(new JSONObject().put("tag", "proxy").put("name", "Proxy")))
                        .put("subscriptions", new JSONArray().put(new JSONObject().put("id", "s1").put("name", "Sub"))));
        store.storage.write(ProfileManager.bundleFileName("p1"), bundle.toString());
        addProfile("router");
    }

    /** Adds profile p1 of kind as the current one, starts the app and opens the proxies tab. */
    private void addProfile(String kind) {
        store.submitUpdate(data -> {
            List<Profile> profiles = new ArrayList<>(((AppData) data).profiles);
            profiles.add(new Profile("p1", kind, "Home", List.of(), null, 1L, null, null, "", 0L, 0L, false, false));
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

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** J11: a member picked in an expanded group is saved as the profile's selection for that group. */
    @Test
    public void pickingAMemberSavesTheGroupSelection() throws Exception {
        routerProfile();
        click("Proxy");
        click("b");
        assertEquals(Map.of("proxy", "b"), ((AppData) store.dataFlow.getValue()).selections.get("p1"));
    }

    /** J13: the group header opens the member rows and closes them again. */
    @Test
    public void aGroupHeaderExpandsAndCollapsesItsMembers() throws Exception {
        routerProfile();
        boolean open = view.dump().contains("Text \"b\"");
        click("Proxy");
        assertEquals(!open, view.dump().contains("Text \"b\""));
        click("Proxy");
        assertEquals(open, view.dump().contains("Text \"b\""));
    }

    /** J15: a subscription card's refresh button fetches the subscription from its server into the profile's phone subscriptions. */
    @Test
    public void refreshingASubscriptionStoresItsNodes() throws Exception {
        server.enqueue(new MockResponse().setBody("ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@a.example:8388#n1\n"));
        routerProfile();
        click(Strings.translate("proxies.subs"));
        clickFirst("Button");
        await(() -> store.loadPhoneSubs("p1").subscriptions.containsKey("s1"));
        PhoneSubscription sub = (PhoneSubscription) store.loadPhoneSubs("p1").subscriptions.get("s1");
        assertEquals("[{\"tag\":\"n1\",\"link\":\"" + "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@a.example:8388#n1\"}]",
                sub.nodes.toString());
        assertEquals(1, server.getRequestCount());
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

    /** J18: a tapped default rule opens its rule set's member sheet. */
    @Test
    public void aDefaultRuleOpensItsRuleSet() {
        addProfile("share");
        click(Strings.translate("policy.tabRules"));
        click("geosite");
        assertTrue(view.dump().contains("geosite-cn | " + Strings.translate("proxies.domainDrill")));
    }
}
