package app.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.i18n.Strings;
import app.profile.AppData;
import app.shared.model.Profile;
import app.shared.model.ProfileSync;
import app.shared.model.RouterInfo;
import app.shared.model.SubscriptionCrypto;
import com.norletor.app.OpenBoxApplication;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's container (SyncManager) pairs with, syncs from and asks regions of a router played by a local server. */
@RunWith(RobolectricTestRunner.class)
public class SyncManagerTest {
    private static final String RID = "0123456789abcdef0123456789abcdef";
    private static final String NONCE = "00112233445566778899aabb";
    private static final String TOKEN = "0123456789abcdef0123456789abcdef0123456789abcdef";
    private static final byte[] KEY = new byte[32];
    private static final String KEY_TEXT = Base64.getUrlEncoder().withoutPadding().encodeToString(KEY);
    private static final String BASE = "/client/v1/" + RID + "/";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new HashMap<>();
    private SyncManager manager;

    @Before
    public void start() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (request.getMethod().equals("POST")) path += " " + request.getBody().readUtf8();
                MockResponse answer = answers.get(path);
                if (answer != null) return answer;
                // The router refuses any other proof, and knows nothing else.
                if (request.getMethod().equals("POST")) return new MockResponse().setResponseCode(403).setBody("{\"error\":\"bad_code\",\"remaining\":4}");
                return new MockResponse().setResponseCode(404).setBody("{\"error\":\"not_found\"}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        manager = ((OpenBoxApplication) RuntimeEnvironment.getApplication()).getContainer();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    // Starts one suspending member on its own thread.
    private static FutureTask<Object> launch(Function<Continuation, Object> call) {
        FutureTask<Object> task = new FutureTask<>(() ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.apply((Continuation) cont)));
        new Thread(task).start();
        return task;
    }

    // Turns the main looper until the member is done, and returns its result.
    private static Object await(FutureTask<Object> task) throws Exception {
        for (int i = 0; i < 2000 && !task.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return task.get(1, TimeUnit.SECONDS);
    }

    // Waits for a prompt other than the one before, answers it with code and returns it.
    private FetchTarget answer(FetchTarget before, String code) throws Exception {
        for (int i = 0; i < 1000; i++) {
            FetchTarget prompt = manager.getPromptState().getValue();
            if (prompt != null && prompt != before) {
                manager.submitCode(code);
                return prompt;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        throw new AssertionError("no prompt");
    }

    private static String seal(byte[] key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, new byte[12]));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + sealed.length).put(new byte[12]).put(sealed).array());
    }

    // The router's config for the client: the bundle sealed with the sync key as {"iv","data"}.
    private static MockResponse config(String bundle) throws Exception {
        String sealed = seal(KEY, bundle);
        byte[] raw = Base64.getDecoder().decode(sealed);
        String iv = Base64.getEncoder().encodeToString(java.util.Arrays.copyOf(raw, 12));
        String data = Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(raw, 12, raw.length));
        return new MockResponse().setBody("{\"iv\":\"" + iv + "\",\"data\":\"" + data + "\"}");
    }

    // The router's answer to the proof of code AB12 for NONCE: the credentials (token, KEY) sealed with the code's key.
    private void answerPairing(String token) throws Exception {
        byte[] key = SubscriptionCrypto.deriveKey(10000, "AB12", ("openbox-pair:" + RID + ":" + NONCE).getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        String proof = Base64.getEncoder().encodeToString(mac.doFinal(("openbox-pair-v1:" + NONCE).getBytes(StandardCharsets.UTF_8)));
        answers.put(BASE + "pair {\"nonce\":\"" + NONCE + "\",\"proof\":\"" + proof + "\"}", new MockResponse().setBody(
                "{\"sealed\":\"" + seal(key, "{\"token\":\"" + token + "\",\"key\":\"" + KEY_TEXT + "\"}") + "\"}"));
    }

    private String bundle(String fingerprint, String ruleSets) {
        return "{\"format\":\"open-box-client\",\"version\":2,\"fingerprint\":\"" + fingerprint + "\",\"router\":{\"id\":\"" + RID
                + "\",\"name\":\"Home\",\"lan\":\"127.0.0.1\",\"panelPort\":" + server.getPort() + "},\"config\":{},\"ruleSets\":[" + ruleSets + "]}";
    }

    private Profile addProfile(String kind) {
        RouterInfo router = new RouterInfo(server.getPort(), RID, "Home", "127.0.0.1", "");
        Profile profile = new Profile("p1", kind, "Home", List.of(), null, 1L, router, new ProfileSync(TOKEN, KEY_TEXT), "", 0L, 0L, false, false);
        manager.store.submitUpdate(data -> {
            List<Profile> profiles = new ArrayList<>(((AppData) data).profiles);
            profiles.add(profile);
            return AppData.copy$default((AppData) data, profiles, null, null, null, null, null, null, null, false, null, false, false,
                    false, false, null, null, null, false, false, false, null, null, null, 8388606);
        });
        return profile;
    }

    /**
     * Pairing from a sealed envelope: its own code check refuses a wrong code; it holds an
     * openbox://import link to a router on this machine, which refuses a wrong code's proof and
     * seals the credentials for the right one; the router's config then becomes a router profile.
     */
    @Test
    public void pairsFromASealedEnvelope() throws Exception {
        byte[] salt = new byte[16];
        String link = "openbox://import?v=2&r=" + RID + "&p=" + NONCE + "&port=" + server.getPort() + "&n=Home&lan=127.0.0.1";
        String envelope = "{\"format\":\"open-box-client-sealed\",\"kdf\":{\"alg\":\"pbkdf2-sha256\",\"iterations\":10000,\"salt\":\""
                + Base64.getEncoder().encodeToString(salt) + "\"},\"router\":{\"name\":\"Home\"},\"data\":\""
                + seal(SubscriptionCrypto.deriveKey(10000, "K7P2", salt), link) + "\"}";
        answerPairing(TOKEN);
        answers.put(BASE + "config/" + TOKEN, config(bundle("f1", "")));

        FutureTask<Object> pairing = launch(cont -> manager.pairDevice(envelope, cont));
        FetchTarget first = answer(null, "zz99");
        assertNull(first.url);
        FetchTarget second = answer(first, "k7p2");
        assertEquals(Strings.translate("pair.wrong"), second.url);
        FetchTarget third = answer(second, "ZZ99");
        assertEquals("Home", third.target);
        FetchTarget fourth = answer(third, "AB12");
        assertTrue(fourth.url, fourth.url.contains("4"));
        Notice notice = (Notice) await(pairing);

        assertEquals(notice.text, NoticeKind.Success, notice.kind);
        Profile paired = (Profile) manager.store.dataState.getValue().profiles.get(0);
        assertEquals("router", paired.kind);
        assertEquals(new ProfileSync(TOKEN, KEY_TEXT), paired.sync);
        assertEquals("127.0.0.1", paired.router.lan);
        assertEquals(3, server.getRequestCount());
    }

    /**
     * Sync: connect on a router profile fetches the router's newer config and its rule set (the
     * bytes must match the bundle's hash) and stores the bundle with the router's address; once
     * the router forgot the client, the sync there is refused and re-pairing is tried, and once it
     * serves a pairing nonce, re-pairing imports its config, also after the tunnel stopped on an error.
     */
    @Test
    public void syncsConfigsFromTheRouter() throws Exception {
        byte[] ruleSet = {'S', 'R', 'S', 1, 2, 3};
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(ruleSet)) sha.append(String.format("%02x", b));
        answers.put(BASE + "config/" + TOKEN, config(bundle("f2", "{\"tag\":\"ads\",\"sha256\":\"" + sha + "\"}")));
        answers.put(BASE + "config/" + TOKEN + "/rule-set/ads.srs", new MockResponse().setBody(new Buffer().write(ruleSet)));
        addProfile("router");

        Notice synced = (Notice) await(launch(cont -> manager.connect("p1", cont)));
        assertEquals(synced.text, NoticeKind.Success, synced.kind);
        assertEquals("f2", manager.store.loadProfile("p1").fingerprint);
        assertEquals(sha.toString(), manager.context.ruleSetStore.readRuleSet("ads"));

        answers.put(BASE + "config/" + TOKEN, new MockResponse().setResponseCode(404).setBody("{\"error\":\"unpaired\"}"));
        Notice refused = (Notice) await(launch(cont -> manager.connect("p1", cont)));
        // Each connect reached the router: config and rule set, then the refused config and the re-pairing
        // nonce, which this router does not serve.
        assertEquals(new Notice(NoticeKind.Error, Strings.translate("pair.routerUpdate")), refused);
        assertEquals(4, server.getRequestCount());

        // The right code's proof gets new credentials, whose config connect imports; a tunnel stopped by an error is off
        // and stands in no sync's way.
        java.nio.file.Files.write(new java.io.File(core.TunnelStore.INSTANCE.stateDir(RuntimeEnvironment.getApplication()), "state.json").toPath(),
                "{\"status\":\"error\",\"error\":\"x\"}".getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 300 && !(manager.context.tunnel.getState().getValue().source instanceof app.tunnel.state.Failed); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String token = TOKEN.replace('0', 'f');
        answers.put(BASE + "pair", new MockResponse().setBody("{\"nonce\":\"" + NONCE + "\"}"));
        answerPairing(token);
        answers.put(BASE + "config/" + token, config(bundle("f3", "")));
        FutureTask<Object> repairing = launch(cont -> manager.connect("p1", cont));
        answer(null, "AB12");
        Notice repaired = (Notice) await(repairing);
        assertEquals(repaired.text, NoticeKind.Success, repaired.kind);
    }

    /** Regions: connect on a profile that is not the router's own asks the router for its regions and stores them. */
    @Test
    public void refreshesTheRegions() throws Exception {
        answers.put(BASE + "regions?rules=2", new MockResponse().setBody(
                "{\"version\":\"v7\",\"groups\":[{\"id\":\"asia\",\"regions\":[\"HK\",\"JP\"]}]}"));
        addProfile("share");

        Notice notice = (Notice) await(launch(cont -> manager.connect("p1", cont)));
        assertEquals(notice.text, NoticeKind.Success, notice.kind);
        app.shared.model.RouterRegions regions = (app.shared.model.RouterRegions) manager.store.dataState.getValue().routerRegions.get(RID);
        assertEquals("v7", regions.version);
        assertEquals(1, regions.groups.size());
    }

    /** Locating home: the lookup's hosts and patterns are hidden, so no public IP is found and the code's own failure notice comes back. */
    @Test
    public void locatingHomeEndsInTheFailureNotice() throws Exception {
        Notice notice = (Notice) await(launch(cont -> manager.locateHome(cont)));
        assertEquals(new Notice(NoticeKind.Error, Strings.translate("home.locateFailed")), notice);
    }
}
