/*
 * Drives the settings tab of MainActivity through a ComposeView test driver. Each test begins with
 * the activity set up and nav.settings clicked, then clicks, types and toggles controls by their
 * translated labels and reads the screen back as text from view.dump(). Imports, syncs, pairing
 * and update checks finish on background work, so helpers poll the main looper with short sleeps
 * until text or a notice appears. Stored results are read from the SyncManager's store, and
 * notices from the shared NoticeBus, which is reset before each test. Local MockWebServer
 * instances play the release server and a router and are shut down after each test, together with
 * the updateServer property.
 */
package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.platform.ComposeView;
import app.i18n.Strings;
import app.pairing.SyncManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowActivity;
import android.provider.Settings;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import app.pairing.Notice;
import app.pairing.NoticeBus;
import app.pairing.NoticeKind;
import app.profile.AppData;
import app.shared.model.Profile;
import app.tunnel.state.LocalProfileSource;
import com.norletor.app.tunnel.OpenBoxVpnService;
import com.norletor.app.tunnel.ShadowVpnBuilder;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;
import app.shared.model.ShareNode;
import androidx.compose.ui.node.LayoutNode;
import app.shared.model.ProfileSync;
import app.shared.model.RouterInfo;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import kotlin.sequences.SequencesKt;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings tab, run from MainActivity through the screen driver. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    /**
     * Its name after the hash, Pasted, is the text the tests wait for once an import has added the
     * config.
     */
    private static final String NODE = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8))
            + "@a.example:8388#Pasted";
    /**
     * The router id is reused in the profile's sync id and in the request paths the router tests
     * expect.
     */
    private static final String RID = "0123456789abcdef0123456789abcdef";
    private static final String LINK = "openbox://share?v=1&r=0123456789abcdef0123456789abcdef&n=Home&link="
            + URLEncoder.encode(NODE, StandardCharsets.UTF_8);

    private MainActivity activity;
    private SyncManager manager;
    private ComposeView view;
    private MockWebServer server;

    @Before
    public void openSettings() {
        NoticeBus.shown.setValue(null); // the bus outlives a test
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager = activity.getAppContainer();
        view = ComposeView.of(activity);
        // Every test starts on the settings tab; the tests that need options switch further with
        // settings.title.
        click("nav.settings");
    }

    @After
    public void stopRouter() throws Exception {
        System.clearProperty("openbox.updateServer");
        if (server != null) server.shutdown();
    }

    private void click(String key) {
        // Labels are looked up through Strings.translate, so the tests follow whatever locale is
        // current; the idle lets the click's recomposition run before the next check.
        view.click(Strings.translate(key));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button labelled key in the dialog titled title (a label the page also shows elsewhere). */
    @SuppressWarnings("unchecked")
    private void clickIn(String title, String key) {
        // find returns the path from the root to the node showing title, so the node two from its
        // end holds the whole dialog. Only buttons inside that subtree whose first child shows the
        // label are clicked, and a button with the same label elsewhere on the page is left alone.
        List<LayoutNode> path = view.find(title);
        for (LayoutNode n : SequencesKt.toList(path.get(path.size() - 2).walk())) {
            if (n.clickHandler() != null && !n.children.isEmpty() && Strings.translate(key).equals(n.children.get(0).text)) {
                ((kotlin.jvm.functions.Function0<Object>) n.clickHandler()).invoke();
            }
        }
        idle();
    }

    private List<?> profiles() {
        return manager.store.dataState.getValue().profiles;
    }

    /** Waits (main looper and background work) until the screen shows text. */
    private void await(String text) throws InterruptedException {
        // The wait lasts up to 300 rounds of 10 ms, about three seconds, and a failure prints the
        // whole screen dump.
        for (int i = 0; i < 300 && !view.dump().contains(text); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(text + " on\n" + view.dump(), view.dump().contains(text));
    }

    /** Waits for the page's background work to post its notice. */
    private Notice notice() throws InterruptedException {
        // The wait ends at the first notice posted, because the bus is cleared before each test;
        // the last idle lets the page show it.
        for (int i = 0; i < 300 && NoticeBus.shown.getValue() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        return NoticeBus.shown.getValue().notice;
    }

    private void importLink() throws InterruptedException {
        // Opens the add overlay, types LINK into the field found by its hint, imports it, and
        // waits until the new config's name appears.
        click("settings.addConfig");
        view.type(Strings.translate("settings.addHint"), LINK);
        click("settings.pasteImport");
        await("Pasted");
    }

    @Test
    public void pastedLinkAddsAConfig() throws InterruptedException {
        importLink();
        assertEquals(1, profiles().size());
        assertEquals(NODE, ((ShareNode) ((Profile) profiles().get(0)).nodes.get(0)).link);
    }

    /** An empty paste imports nothing; its notice is shown over the page and cleared after its time. So does an invalid text. */
    @Test
    public void emptyPasteNoticeShownThenCleared() throws InterruptedException {
        click("settings.addConfig");
        // Importing with the field left empty must post the pasteEmpty notice and add nothing.
        click("settings.pasteImport");
        String text = "\"" + Strings.translate("settings.pasteEmpty") + "\"";
        assertTrue(view.dump().contains(text));
        assertEquals(0, profiles().size());
        // The notice must stay on screen for close to three seconds: the 2900 ms lower bound fails
        // if it is cleared too early, and the 500 by 10 ms loop bounds how long the test waits.
        long shown = System.currentTimeMillis();
        for (int i = 0; i < 500 && view.dump().contains(text); i++) { // the composition's clock is the real one
            idle();
            Thread.sleep(10);
        }
        assertFalse(view.dump().contains(text));
        assertTrue(System.currentTimeMillis() - shown >= 2900);
        // A text that is no link or code imports nothing either, with its own notice.
        view.type(Strings.translate("settings.addHint"), "no link");
        click("settings.pasteImport");
        // An invalid text gets its notice through NoticeBus, so notice() is used rather than the
        // screen dump.
        assertEquals(Strings.translate("import.invalid"), notice().text);
        assertEquals(0, profiles().size());
    }

    /** Choose file: the document picker's result is read and imported as a pasted text would be. */
    @Test
    public void chosenFileAddsAConfig() throws Exception {
        // The temp file holds the same share link, so the chosen file is expected to import
        // exactly as a paste would.
        File file = File.createTempFile("config", ".txt");
        Files.writeString(file.toPath(), LINK);
        click("settings.addConfig");
        click("settings.pickFile");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        // Delivers RESULT_OK with the file's Uri the way a document picker does, to the request
        // the page started.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await("Pasted");
        assertEquals(NODE, ((ShareNode) ((Profile) profiles().get(0)).nodes.get(0)).link);
    }

    @Test
    public void deleteAfterConfirm() throws InterruptedException {
        importLink();
        click("settings.delete");
        // The confirm dialog's title names the config, so clickIn presses only the dialog's delete
        // and not the row's own delete button.
        clickIn(Strings.format("settings.deleteConfirm", new kotlin.Pair<>("name", "Pasted")), "settings.delete");
        assertEquals(0, profiles().size());
    }

    private AppData data() {
        return manager.store.dataState.getValue();
    }

    /** The header's Settings shows the options page in place of the configs page, and Configs brings it back. */
    @Test
    public void headerSwitchesPages() {
        // Comparing whole dumps shows that returning with Configs restores the configs page
        // exactly as it was.
        String configs = view.dump();
        assertTrue(configs.contains(Strings.translate("settings.addConfig")));
        click("settings.title");
        assertTrue(view.dump().contains(Strings.translate("settings.language")));
        assertFalse(view.dump().contains(Strings.translate("settings.addConfig")));
        click("settings.config");
        assertEquals(configs, view.dump());
    }

    /** Each network option is stored; with the VPN off a change starts nothing, with it running each reaches the VPN request (the request file the service is handed). */
    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void networkOptionsReachTheVpnRequest() throws Exception {
        importLink();
        click("settings.title");
        AppData before = data();
        view.toggle(Strings.translate("settings.ipv6"));
        // A fixed half second of looper and background time lets the ipv6 change be stored and any
        // service start be recorded before the checks.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(!before.ipv6, data().ipv6);
        // Drains every recorded service start; none may target the VPN service while it is off.
        for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
            assertFalse("a toggle with the VPN off starts the VPN", next.getComponent().getClassName().equals(OpenBoxVpnService.class.getName()));
        }
        // connect, the request delivered as Android does, and wait for the tunnel to run
        ShadowVpnService.setPrepareResult(null);
        manager.toggleTunnel();
        Intent start = null;
        for (int i = 0; i < 300 && start == null; i++) {
            idle();
            Thread.sleep(10);
            // The start is only recorded by Robolectric, so the intent is taken from the record
            // and delivered to a service the test builds itself.
            start = shadowOf(activity.getApplication()).getNextStartedService();
        }
        OpenBoxVpnService vpn = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        vpn.onStartCommand(start, 0, 1);
        // The tunnel counts as running once its state's source is a LocalProfileSource, which
        // means the imported profile is in use.
        for (int i = 0; i < 300 && !(manager.context.tunnel.getState().getValue().source instanceof LocalProfileSource); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(manager.context.tunnel.getState().getValue().source instanceof LocalProfileSource);
        for (String key : new String[]{"settings.blockQuic", "settings.directBypass", "settings.googleCn"}) {
            // Each of these toggles happens while the VPN runs and must send a new request to it.
            view.toggle(Strings.translate(key));
            idle();
        }
        assertEquals(!before.blockQuic, data().blockQuic);
        // The directBypass switch is stored as the allTraffic field, so that is the field checked.
        assertEquals(!before.allTraffic, data().allTraffic);
        assertEquals(!before.googleCnRewrite, data().googleCnRewrite);
        // The three updates run side by side; the one started after the last switch carries all four.
        AppData now = data();
        boolean carried = false;
        // Every recorded start is checked for a requestId whose inbox JSON under the tunnel state
        // directory has a share block matching all four current values. Starts without a
        // requestId, or whose file is missing or empty, are skipped, and the loop keeps polling
        // for about three seconds.
        for (int i = 0; i < 300 && !carried; i++) {
            idle();
            Thread.sleep(10);
            for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
                File inbox = new File(core.TunnelStore.INSTANCE.stateDir(activity), "inbox/" + next.getStringExtra("requestId") + ".json");
                if (!next.hasExtra("requestId") || inbox.length() == 0) continue;
                JSONObject share = new JSONObject(Files.readString(inbox.toPath())).getJSONObject("share");
                carried |= share.getBoolean("ipv6") == now.ipv6 && share.getBoolean("blockQuic") == now.blockQuic
                        && share.getBoolean("allTraffic") == now.allTraffic && share.getBoolean("googleCnRewrite") == now.googleCnRewrite;
            }
        }
        // The STOP action is sent before the final assertion, so the tunnel is shut down even when
        // the check fails.
        vpn.onStartCommand(new Intent(activity, OpenBoxVpnService.class).setAction("com.norletor.app.tunnel.STOP"), 0, 9);
        assertTrue("a VPN request carries the four options", carried);
    }

    @Test
    public void languageAndThemeChange() {
        click("settings.title");
        // Captured in the starting locale; assertNotEquals then needs that locale not to be
        // English.
        String before = Strings.translate("settings.language");
        view.click("English");
        idle();
        assertEquals("en", data().locale);
        assertNotEquals(before, Strings.translate("settings.language"));
        // The new label must show on screen quoted, which proves the page recomposed in English
        // and not just the stored locale.
        assertTrue(view.dump().contains("\"" + Strings.translate("settings.language") + "\""));
        click("settings.theme.dark");
        assertEquals("dark", data().theme);
    }

    @Test
    public void backgroundToggleIsStored() {
        click("settings.title");
        view.toggle(Strings.translate("settings.background"));
        idle();
        assertTrue(data().showBackground);
    }

    @Test
    public void appsModeAndPicker() throws InterruptedException {
        // Registers one launcher app, org.alpha, labelled Alpha and given a solid green icon, so
        // the picker has exactly one known row to show.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.alpha";
        info.activityInfo.name = "org.alpha.Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "org.alpha";
        info.activityInfo.applicationInfo.nonLocalizedLabel = "Alpha";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, info);
        shadowOf(activity.getPackageManager()).setApplicationIcon("org.alpha", new android.graphics.drawable.ColorDrawable(0xFF2E7D32));
        click("apps.exclude");
        assertEquals("exclude", data().appsMode);
        click("apps.choose");
        await("Alpha");
        // The row shows the app's icon (an image described by its label) once the loader has it.
        for (int i = 0; i < 100 && !view.dump().contains("Image desc=\"Alpha\""); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(view.dump(), view.dump().contains("Image desc=\"Alpha\""));
        view.click("Alpha");
        idle();
        // Picking the row in exclude mode adds the package name, not the label, to the exclude
        // list.
        assertEquals(List.of("org.alpha"), data().appsExclude);
    }

    @Test
    public void wifiPauseAndItsList() throws InterruptedException {
        view.toggle(Strings.translate("wifi.pause"));
        idle();
        assertTrue(data().wifiPause);
        // Without location access the app can't read the Wi-Fi name: the toggle asks for it.
        assertEquals("android.permission.ACCESS_FINE_LOCATION", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        click("wifi.title");
        click("wifi.add");
        // Access asked for from the add overlay's current-network row is read again once granted: the row stops asking.
        click("wifi.needPermission");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Grants what the overlay asked for, plus background location, before the result is
        // delivered by hand.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions("android.permission.ACCESS_BACKGROUND_LOCATION");
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so every asked permission
        // is reported as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        for (int i = 0; i < 300 && view.dump().contains(Strings.translate("wifi.needPermission")); i++) {
            idle();
            Thread.sleep(10);
        }
        assertFalse(view.dump(), view.dump().contains(Strings.translate("wifi.needPermission")));
        view.type("", "Home Net"); // the SSID field, the overlay's only empty one
        idle();
        click("common.save");
        assertEquals(List.of("Home Net"), data().pauseWifis);
        // Deletes the saved network through its row and then its confirm dialog, which is found by
        // the title naming the SSID.
        view.click(Strings.translate("settings.delete"));
        idle();
        clickIn(Strings.format("wifi.deleteTitle", new kotlin.Pair<>("ssid", "Home Net")), "settings.delete");
        assertEquals(List.of(), data().pauseWifis);
        // The system back closes the list once its dialogs have gone.
        assertTrue(view.back());
        idle();
        assertFalse(view.dump().contains(Strings.translate("wifi.add")));
    }

    @Test
    public void keepAliveChecklist() {
        click("settings.title");
        click("keepAlive.title");
        click("keepAlive.open");
        // The open step must launch the system's notification settings page for the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        click("keepAlive.markDone");
        // Once marked done, the step no longer offers its markDone button.
        assertFalse(view.dump().contains(Strings.translate("keepAlive.markDone")));
    }

    @Test
    public void pairingCodeAskedForASessionShare() throws InterruptedException {
        click("settings.addConfig");
        // A version 2 share link carrying a session id and name and a 64-character s parameter
        // makes the import ask for a pairing code before it adds anything.
        view.type(Strings.translate("settings.addHint"), "openbox://share?v=2&r=0123456789abcdef0123456789abcdef&n=Home&sid=laptop&nm=Laptop&s="
                + "A".repeat(64));
        click("settings.pasteImport");
        await(Strings.translate("pair.title"));
        // The empty field is the code entry; abcd is a wrong code, so confirm must show
        // pair.wrong.
        view.type("", "abcd");
        idle();
        click("pair.confirm");
        await(Strings.translate("pair.wrong"));
        click("common.cancel");
        await(Strings.translate("settings.configEmpty"));
        // Cancelling pairing leaves the config list empty and posts the cancelled notice.
        assertEquals(Strings.translate("pair.cancelled"), NoticeBus.shown.getValue().notice.text);
        assertEquals(0, profiles().size());
    }

    /** The update section asks the release server (a local one): a newer release shows its notes and its install starts the download; the same version is up to date. */
    @Test
    public void updateCheckFindsAndInstallsARelease() throws Exception {
        // A one-element array lets the dispatcher read the version after the test changes it,
        // without a new server.
        String[] latest = {"0.2.0"};
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String apk = "open-box-android-" + latest[0] + ".apk";
                // Every request gets one release whose asset name carries the current version and
                // whose download URL points back at this server.
                return new MockResponse().setBody("[{\"body\":\"**Faster** sync\",\"assets\":[{\"name\":\"" + apk
                        + "\",\"browser_download_url\":\"" + server.url("/dl/" + apk) + "\"}]}]");
            }
        });
        // Binding to port 0 on loopback takes any free port, which the updateServer property then
        // hands to the app.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("openbox.updateServer", "http://127.0.0.1:" + server.getPort());
        click("settings.title");
        click("update.check");
        await(Strings.format("update.hasNew", new kotlin.Pair<>("version", "0.2.0")));
        assertEquals("/repos/example-owner/example-app/releases", server.takeRequest().getPath());
        // The release notes are rendered from markdown, so the bold markers do not appear in the
        // dump.
        assertTrue(view.dump().contains("Faster sync"));
        click("update.install");
        await(Strings.format("update.downloading", new kotlin.Pair<>("percent", 0)));
        long id = -1;
        // The download's id is written to the update-download preferences from background work, so
        // it is polled for up to five seconds before the queued request's URI is compared.
        for (int i = 0; i < 100 && id < 0; i++) {
            Thread.sleep(50);
            id = activity.getSharedPreferences("update-download", 0).getLong("id", -1);
        }
        assertEquals(server.url("/dl/open-box-android-0.2.0.apk").toString(),
                shadowOf(shadowOf(activity.getSystemService(android.app.DownloadManager.class)).getRequest(id)).getUri().toString());
        click("update.cancelDownload");
        // After the download is cancelled the server reports 0.1.513, which the check must show as
        // up to date.
        latest[0] = "0.1.513";
        click("update.check");
        await(Strings.translate("update.upToDate"));
    }

    /** A router config paired with a router played by a local server, which answers every request with answer. */
    private MockWebServer router(boolean unpaired, MockResponse answer) throws Exception {
        // Every request, whatever its path, gets the same answer, so each test decides the
        // router's reply up front.
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer;
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        RouterInfo router = new RouterInfo(server.getPort(), RID, "Home", "127.0.0.1", "");
        // The sync id is RID followed by 16 more hex characters, the form that appears in the
        // config request path; the unpaired argument sets the profile's flag.
        Profile profile = new Profile("p1", "router", "Home", List.of(), null, 1L, router, new ProfileSync(RID + "0123456789abcdef", "key"), "",
                0L, 0L, unpaired, false);
        // Submits a store update that puts this one router profile in place, then idles so the
        // page shows it.
        manager.store.submitUpdate(data -> AppData.copy$default((AppData) data, List.of(profile), null, null, null, null, null, null, null,
                false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388606));
        idle();
        return server;
    }

    /** Sync asks the router for the config; this router has forgotten the client, so the config shows it unpaired. */
    @Test
    public void syncAsksTheRouter() throws Exception {
        // A 404 with an unpaired error is what the router sends for a client it has forgotten.
        MockWebServer server = router(false, new MockResponse().setResponseCode(404).setBody("{\"error\":\"unpaired\"}"));
        click("settings.sync");
        // The sync request goes to the client config path for this router and sync id, and the
        // test waits up to five seconds for it.
        assertEquals("/client/v1/" + RID + "/config/" + RID + "0123456789abcdef", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(NoticeKind.Error, notice().kind);
        // The failed sync must both mark the stored profile unpaired and show the warning on its
        // row.
        assertTrue(((Profile) profiles().get(0)).unpaired);
        assertTrue(view.dump().contains("\"" + Strings.translate("profile.unpaired") + "\""));
    }

    /** An unpaired config's warning pairs it again: the router is asked for a pairing nonce. */
    @Test
    public void warningPairsAgain() throws Exception {
        MockWebServer server = router(true, new MockResponse().setResponseCode(404).setBody("{\"error\":\"not_found\"}"));
        click("profile.unpaired");
        // Pairing again starts at the router's pair endpoint; the 404 reply makes it end with an
        // error notice.
        assertEquals("/client/v1/" + RID + "/pair", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(NoticeKind.Error, notice().kind);
    }

    /** While the warning pairs a config again, its row shows the busy spinner in place of the sync button. */
    @Test
    public void pairingAgainShowsTheRowBusy() throws Exception {
        // Delaying the reply's headers by a second keeps the pairing in flight long enough to see
        // the row busy.
        router(true, new MockResponse().setResponseCode(404).setBody("{\"error\":\"not_found\"}").setHeadersDelay(1, TimeUnit.SECONDS));
        String sync = "\"" + Strings.translate("settings.sync") + "\"";
        assertTrue(view.dump().contains(sync));
        click("profile.unpaired");
        idle();
        assertFalse(view.dump().contains(sync));
        // Waiting for the notice lets the pairing end before the server is shut down after the
        // test.
        notice();
    }
}
