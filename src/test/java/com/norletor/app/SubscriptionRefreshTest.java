/*
 * Checks that a subscription refresh runs as stored background work under Robolectric. The test
 * writes a router bundle listing one subscription on a local MockWebServer and registers profile
 * p1 in the app's ProfileManager. It then triggers the work named "subscription-refresh"
 * repeatedly and watches the store. The first fetch hits an HTTP 500 and is kept as an error entry
 * with no nodes. The second fetch returns one ss link, and its node must appear as an outbound in
 * p1's local bundle.
 */
package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.profile.ProfileManager;
import app.profile.AppData;
import app.shared.model.PhoneSubscription;
import app.shared.model.Profile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import workmanager.WorkManagerHost;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionRefreshTest {
    /**
     * A single ss link for server a.example, port 8388, tagged a; the assertions at the end look
     * for that tag and port in the built outbounds.
     */
    private static final String SS = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@a.example:8388#a";

    // Asks the stored work to run now (it starts when its constraints hold) until done holds.
    private static void runUntil(WorkManagerHost host, BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times with 100 ms sleeps, about 10 seconds; it returns quietly on
        // timeout, so the following assertions report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.runNow("subscription-refresh");
            Thread.sleep(100);
        }
    }

    // A router profile whose bundle lists one subscription on a local server: a server error is kept as the
    // run's error with no nodes; the next run fetches the links and the profile's local config holds them.
    @Test
    public void theStoredWorkRefreshesADueSubscription() throws Exception {
        OpenBoxApplication app = (OpenBoxApplication) RuntimeEnvironment.getApplication();
        ProfileManager store = app.getContainer().store;
        try (MockWebServer server = new MockWebServer()) {
            // MockWebServer answers queued responses in order: the first fetch gets the 500, the
            // second gets the link list.
            server.enqueue(new MockResponse().setResponseCode(500));
            server.enqueue(new MockResponse().setBody(SS + "\n"));
            // Port 0 binds a free port on loopback; the subscription URL below is read back from
            // the server after it starts.
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            JSONObject subscription = new JSONObject().put("id", "s1").put("url", server.url("/sub").toString());
            JSONObject bundle = new JSONObject().put("router", new JSONObject().put("id", "r1")).put("config", new JSONObject())
                    .put("source", new JSONObject().put("subscriptions", new JSONArray().put(subscription)))
                    .put("view", new JSONObject().put("subscriptions", new JSONArray().put(new JSONObject().put("id", "s1")
                            .put("autoUpdate", new JSONObject().put("enabled", true).put("mode", "interval").put("hours", 6)))));
            // The bundle file goes into storage before the profile that names it is added to the
            // app data.
            store.storage.write(ProfileManager.bundleFileName("p1"), bundle.toString());
            store.submitUpdate(data -> {
                List<Profile> profiles = new ArrayList<>(((AppData) data).profiles);
                profiles.add(new Profile("p1", "router", "Home", List.of(), null, 1L, null, null, "", 0L, 0L, false, false));
                return AppData.copy$default((AppData) data, profiles, null, null, null, null, null, null, null, false, null, false, false,
                        false, false, null, null, null, false, false, false, null, null, null, 8388606);
            });
            WorkManagerHost host = WorkManagerHost.getInstance(app);

            // The failing first run also records an entry for s1, so this wait ends after that run
            // and not after a success.
            runUntil(host, () -> store.loadPhoneSubs("p1").subscriptions.containsKey("s1"));
            PhoneSubscription failed = (PhoneSubscription) store.loadPhoneSubs("p1").subscriptions.get("s1");
            assertTrue(failed.error, failed.error.endsWith("HTTP 500"));
            assertEquals(0, failed.nodes.size());
            // A failed fetch leaves p1 with no local bundle file.
            assertNull(store.storage.read(ProfileManager.localBundleFileName("p1")));

            // Only the successful second run writes the local bundle, so its appearance marks that
            // run.
            runUntil(host, () -> store.storage.read(ProfileManager.localBundleFileName("p1")) != null);
            JSONArray outbounds = new JSONObject(store.storage.read(ProfileManager.localBundleFileName("p1"))).getJSONObject("config").getJSONArray("outbounds");
            assertEquals("a", outbounds.getJSONObject(0).getString("tag"));
            assertEquals(8388, outbounds.getJSONObject(0).getInt("server_port"));
            // Exactly two requests: one failed fetch and one successful fetch, with no extra
            // refresh in between.
            assertEquals(2, server.getRequestCount());
        }
    }
}
