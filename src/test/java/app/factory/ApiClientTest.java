/*
 * Runs ApiClient's pairing, config sync and region calls against a MockWebServer on loopback,
 * whose address and port make up the RouterInfo every test uses. For pairing, the test derives the
 * key, computes the proof and seals the credentials itself, so the stub accepts only the proof for
 * the right code. Each suspending client call is driven to its end by run. The server is started
 * before each test and shut down after it.
 */
package app.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.shared.model.RouterInfo;
import app.shared.model.RouterRegions;
import app.shared.model.SubscriptionCrypto;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.nio.ByteBuffer;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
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
import org.robolectric.annotation.Config;

/** The router's client API played by a local server that the router's own LAN address and panel port point at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientTest {
    /**
     * The router id appears in every request path and in the salt of the key derivation, so the
     * stub and the key helper must use the same value.
     */
    private static final String ROUTER_ID = "0123456789abcdef0123456789abcdef";
    /**
     * The stub serves this nonce from the pair endpoint, and the same value goes into the salt and
     * into the proof message.
     */
    private static final String NONCE = "00112233445566778899aabb";

    private final MockWebServer server = new MockWebServer();
    private RouterInfo router;
    private final ApiClient api = new ApiClient(null);

    @Before
    public void start() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        router = new RouterInfo(server.getPort(), ROUTER_ID, "home", "127.0.0.1", "");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    // Runs one suspending call of the client to its end.
    private static Object run(Function<Continuation, Object> call) throws Exception {
        // runBlocking hands its coroutine continuation to the call, and the scope argument is not
        // used.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.apply((Continuation) cont));
    }

    // The key a pairing code gives, as SyncManager derives it.
    private static byte[] key(String code) {
        // The salt ties the key to this router id and nonce, so a change in either one gives a
        // different key, and the proof and the sealed credentials no longer match.
        return SubscriptionCrypto.deriveKey(10000, code,
                ("openbox-pair:" + ROUTER_ID + ":" + NONCE).getBytes(StandardCharsets.UTF_8));
    }

    // The proof a client sends for a code: HMAC over the nonce with the code's key.
    private static String proof(String code) throws Exception {
        byte[] key = key(code);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        // The proof is an HMAC-SHA256, keyed with the code's key, over the tagged nonce, encoded
        // in standard Base64; the stub compares it as text.
        return Base64.getEncoder().encodeToString(mac.doFinal(("openbox-pair-v1:" + NONCE).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Pairing: the router hands out a nonce, refuses the proof of a wrong code and seals the
     * credentials for the right one, which only the right code's key opens.
     */
    @Test
    public void pairsWithTheRouter() throws Exception {
        String expected = proof("AB12");
        String credentials = "{\"token\":\"t\",\"key\":\"k\"}";
        // The sealed value is laid out as the 12-byte IV followed by the GCM ciphertext with its
        // 128-bit tag, the layout decryptString is shown to read back.
        byte[] iv = new byte[12];
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key("AB12"), "AES"), new GCMParameterSpec(128, iv));
        byte[] sealedBytes = cipher.doFinal(credentials.getBytes(StandardCharsets.UTF_8));
        String sealed = Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + sealedBytes.length).put(iv).put(sealedBytes).array());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path other than this router's pair endpoint gets a 404.
                if (!request.getPath().equals("/client/v1/" + ROUTER_ID + "/pair")) return new MockResponse().setResponseCode(404);
                if (request.getMethod().equals("GET")) return new MockResponse().setBody("{\"nonce\":\"" + NONCE + "\"}");
                String body = request.getBody().readUtf8();
                // The POST body is compared as an exact string, so the client must send nonce
                // before proof, with no spaces, for the right code to be accepted.
                if (body.equals("{\"nonce\":\"" + NONCE + "\",\"proof\":\"" + expected + "\"}")) {
                    return new MockResponse().setBody("{\"sealed\":\"" + sealed + "\"}");
                }
                // Any other proof gets a 403 carrying remaining 4, which the client turns into
                // WrongCodeState(4).
                return new MockResponse().setResponseCode(403).setBody("{\"error\":\"bad_code\",\"remaining\":4}");
            }
        });

        Object nonce = run(cont -> api.requestPairNonce(router, "", cont));
        assertEquals(new ReadyState(NONCE), nonce);
        String wrong = proof("ZZ99");
        assertEquals(new WrongCodeState(4), run(cont -> api.submitPairProof(router, NONCE, wrong, "", cont)));
        SealedOk ok = (SealedOk) run(cont -> api.submitPairProof(router, NONCE, expected, "", cont));
        // The right code's key opens the sealed credentials, and the wrong code's key gives null
        // instead of throwing.
        assertEquals(credentials, SubscriptionCrypto.decryptString(key("AB12"), ok.sealedValue));
        assertNull(SubscriptionCrypto.decryptString(key("ZZ99"), ok.sealedValue));
    }

    /** Sync: the router's config for the client, one of its rule sets, and "unpaired" once the router forgot the client. */
    @Test
    public void syncsConfigsFromTheRouter() throws Exception {
        // The rule set holds non-text bytes, and it is compared byte for byte.
        byte[] ruleSet = {'S', 'R', 'S', 1, 2, 3};
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String base = "/client/v1/" + ROUTER_ID + "/config/";
                // The stub answers by the part of the path after the config base, so "c1" is the
                // config and "c1/rule-set/geosite-cn.srs" is one of its rule sets.
                switch (request.getPath().substring(base.length())) {
                    case "c1": return new MockResponse().setBody("{\"formatVersion\":2}");
                    case "c1/rule-set/geosite-cn.srs": return new MockResponse().setBody(new Buffer().write(ruleSet));
                    // Any other id gets a 404 with error "unpaired", which the client maps to the
                    // Unpaired singleton.
                    default: return new MockResponse().setResponseCode(404).setBody("{\"error\":\"unpaired\"}");
                }
            }
        });

        assertEquals(new BodyOk("{\"formatVersion\":2}"), run(cont -> api.fetchConfig(router, "c1", cont)));
        // fetchRuleSet is given only the tag "geosite-cn"; the stub serves it at
        // rule-set/geosite-cn.srs under the config, so the client builds that path.
        assertArrayEquals(ruleSet, (byte[]) run(cont -> api.fetchRuleSet(router, "c1", "geosite-cn", cont)));
        // assertSame holds because Unpaired is a single shared instance.
        assertSame(Unpaired.INSTANCE, run(cont -> api.fetchConfig(router, "c2", cont)));
    }

    /** Regions: the router's region document, asked for with rules=2, becomes RouterRegions. */
    @Test
    public void refreshesTheRegions() throws Exception {
        // One queued response is served whatever the path is; the path is checked afterwards with
        // takeRequest.
        server.enqueue(new MockResponse().setBody(
                "{\"version\":\"v7\",\"groups\":[{\"id\":\"asia\",\"regions\":[\"HK\",\"JP\"]}]}"));

        RouterRegions regions = (RouterRegions) run(cont -> api.fetchRegions(router, cont));
        assertEquals("/client/v1/" + ROUTER_ID + "/regions?rules=2", server.takeRequest().getPath());
        assertNotNull(regions);
        assertEquals("v7", regions.version);
        assertEquals(1, regions.groups.size());
        // The body carries no time, so a positive fetchedAt shows that the client stamps the time
        // of the fetch.
        assertTrue(regions.fetchedAt > 0);
    }
}
