/*
 * Tests the paths into OpenBoxVpnService under the real OpenBoxApplication. A request is handed
 * over by the app's tunnel applyConfig, which starts the service with a request id. The service is
 * then restarted with a changed rule, stopped by the kernel's own stop, and started again with a
 * null intent, as the system would do. Each step is checked through state.json, whose secret
 * changes whenever the kernel restarts.
 */
package com.norletor.app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.norletor.app.OpenBoxApplication;
import core.TunnelStore;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
@Config(application = OpenBoxApplication.class, shadows = ShadowVpnBuilder.class)
public class TunnelStartPathsTest {
    /**
     * Like a plain status wait, but it also demands that the secret differ from secretNot.
     * optString gives "" for a missing secret, so passing "" requires a non-empty secret. With
     * null, equals(null) is false, so any secret passes.
     */
    private static JSONObject awaitState(File file, String status, String secretNot) throws Exception {
        JSONObject state = null;
        for (int i = 0; i < 200; i++) {
            state = file.isFile() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
            if (state != null && state.getString("status").equals(status) && !state.optString("secret").equals(secretNot)) {
                return state;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("state never became " + status + ": " + state);
    }

    /**
     * The app hands a request over through the inbox; a changed rule restarts the kernel; the kernel's own stop stops it; a
     * start without extras (a restart by the system) runs the saved request, and with none saved ends in error.
     */
    @Test
    public void startsFromTheInboxRestartsAndStopsOnTheKernelsWord() throws Exception {
        OpenBoxApplication app = (OpenBoxApplication) RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null);
        File stateFile = new File(TunnelStore.INSTANCE.stateDir(app), "state.json");
        String link = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@127.0.0.1:1081#a";
        JSONObject share = new JSONObject().put("active", "a").put("nodes", new JSONArray().put(new JSONObject().put("tag", "a").put("link", link)));
        JSONObject request = new JSONObject().put("mode", "share").put("profileId", "p5").put("share", share);
        // applyConfig starts the service itself, and Robolectric records that start instead of
        // running it. getNextStartedService hands the recorded intent to the test, which then runs
        // it.
        app.getContainer().context.tunnel.applyConfig(request.toString());
        Intent start = shadowOf(app).getNextStartedService();
        OpenBoxVpnService service = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        String secret = awaitState(stateFile, "running", "").getString("secret");
        // Once the request has been taken up, the inbox file <requestId>.json must be gone.
        assertFalse(new File(new File(TunnelStore.INSTANCE.stateDir(app), "inbox"), start.getStringExtra("requestId") + ".json").exists());

        // The share is held by reference in request, so adding a user rule changes the request
        // sent below.
        share.put("userRules", new JSONArray().put(new JSONObject().put("type", "domainSuffix").put("value", "lan.example").put("action", "direct")));
        service.onStartCommand(new Intent(app, OpenBoxVpnService.class).putExtra("request", request.toString()), 0, 2);
        // A different secret shows that the changed rule made the kernel restart, not a live
        // change.
        assertNotEquals(secret, awaitState(stateFile, "running", secret).getString("secret"));

        // serviceStop is the stop that starts from the kernel, as opposed to a STOP intent.
        service.serviceStop();
        awaitState(stateFile, "stopped", null);
        service.onDestroy();

        OpenBoxVpnService again = Robolectric.buildService(OpenBoxVpnService.class).create().get();
        // A null intent stands for a restart by the system. The service runs the saved request,
        // which is why p5 is running again.
        again.onStartCommand(null, 0, 1);
        assertEquals("p5", awaitState(stateFile, "running", "").getString("profileId"));
        again.onStartCommand(new Intent(app, OpenBoxVpnService.class).setAction("com.norletor.app.tunnel.STOP"), 0, 2);
        awaitState(stateFile, "stopped", null);
        // Deleting config.json in the state directory is expected to remove what a null-intent
        // start runs from, so the next such start ends in error.
        new File(TunnelStore.INSTANCE.stateDir(app), "config.json").delete();
        again.onStartCommand(null, 0, 3);
        awaitState(stateFile, "error", null);
    }
}
