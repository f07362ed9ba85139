/*
 * Checks that the quick-settings tile follows the tunnel state the VPN service publishes. Under
 * Robolectric, the tile starts listening and the VPN service is started by hand with a share-mode
 * request. A tap on the tile sends a STOP intent, which the test delivers back to the same
 * service. The test then writes state.json directly to show that a paused status still counts as
 * active. awaitTile is the only wait, and every state change is checked through it.
 */
package com.norletor.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;
import com.norletor.app.tunnel.OpenBoxVpnService;
import com.norletor.app.tunnel.ShadowVpnBuilder;
import java.nio.charset.StandardCharsets;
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
public class TunnelTileTest {
    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper each time so that posted tile
     * updates apply. It then asserts, so a timeout fails with the last state seen.
     */
    private static void awaitTile(TunnelTile tile, int state) throws InterruptedException {
        for (int i = 0; i < 100 && tile.getQsTile().getState() != state; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(state, tile.getQsTile().getState());
    }

    /** The tile follows the state the VPN service publishes, and a tap stops the running tunnel; paused, it is still up. */
    @Test
    public void showsTheTunnelAndATapStopsIt() throws Exception {
        OpenBoxApplication app = (OpenBoxApplication) RuntimeEnvironment.getApplication();
        // A null prepare result makes the shadowed VpnService report that no user consent is
        // needed.
        ShadowVpnService.setPrepareResult(null);
        TunnelTile tile = Robolectric.buildService(TunnelTile.class).create().get();
        tile.onStartListening();
        awaitTile(tile, Tile.STATE_INACTIVE);

        String link = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@127.0.0.1:1081#a";
        JSONObject share = new JSONObject().put("active", "a").put("nodes", new JSONArray().put(new JSONObject().put("tag", "a").put("link", link)));
        // The request extra is a JSON string with mode, profile id and the share block holding the
        // active node a.
        Intent start = new Intent(app, OpenBoxVpnService.class)
                .putExtra("request", new JSONObject().put("mode", "share").put("profileId", "p1").put("share", share).toString());
        OpenBoxVpnService vpn = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        vpn.onStartCommand(start, 0, 1);
        awaitTile(tile, Tile.STATE_ACTIVE);

        // The tap does not stop the tunnel itself; it starts the service with a STOP action, read
        // back here and passed to onStartCommand as start id 2.
        tile.onClick();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("com.norletor.app.tunnel.STOP", stop.getAction());
        vpn.onStartCommand(stop, 0, 2);
        awaitTile(tile, Tile.STATE_INACTIVE);

        // The state file is written straight into the tunnel state dir with no service call, so
        // the tile picks up its status from that file.
        java.nio.file.Files.write(new java.io.File(core.TunnelStore.INSTANCE.stateDir(app), "state.json").toPath(),
                "{\"status\":\"paused\",\"ssid\":\"home\"}".getBytes(StandardCharsets.UTF_8));
        awaitTile(tile, Tile.STATE_ACTIVE);
        // Stops the tile's listening at the end of the test, after the paused state has been
        // checked.
        tile.onStopListening();
    }
}
