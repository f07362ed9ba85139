/*
 * Checks the PROBE action of NodeProbeService. The start intent names a probe id, a share link, an
 * optional probe URL and a timeout. The service writes a JSON answer to
 * RuleSetFiles.probeResultFile for that id, and the test polls for the file because it can appear
 * after onStartCommand returns. A link to a listening loopback port must report a latency, and a
 * link to a closed port must report none.
 */
package com.norletor.app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import app.screenstate.RuleSetFiles;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NodeProbeServiceTest {
    /**
     * Checks every 50 ms for up to 100 tries, about 5 seconds, then reads the file anyway; if the
     * file never appeared, readAllBytes throws and the test fails.
     */
    private static JSONObject await(File file) throws Exception {
        for (int i = 0; i < 100 && !file.isFile(); i++) {
            Thread.sleep(50);
        }
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** A probe request is answered in its result file with the time to reach the link's server. */
    @Test
    public void probesTheLinksServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NodeProbeService service = Robolectric.buildService(NodeProbeService.class).create().get();
        int closed;
        try (ServerSocket node = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // Keeps the port so the second probe can aim at it once the socket is closed.
            closed = node.getLocalPort();
            String link = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@127.0.0.1:" + node.getLocalPort() + "#n";
            // Each probe uses its own id so the two result files stay apart; the second request
            // leaves out url.
            Intent probe = new Intent(context, NodeProbeService.class).setAction("com.norletor.app.tunnel.PROBE")
                    .putExtra("probeId", "00aa11bb").putExtra("link", link).putExtra("url", "https://probe.example/").putExtra("timeoutMs", 2000);
            service.onStartCommand(probe, 0, 1);
            int ms = await(RuleSetFiles.probeResultFile(context, "00aa11bb")).getInt("ms");
            // With a listener present, the reported ms must lie between 1 and 1999, below the 2000
            // ms timeout.
            assertTrue(ms >= 1 && ms < 2000);
        }
        String gone = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@127.0.0.1:" + closed + "#n";
        service.onStartCommand(new Intent(context, NodeProbeService.class).setAction("com.norletor.app.tunnel.PROBE")
                .putExtra("probeId", "00aa11bc").putExtra("link", gone).putExtra("timeoutMs", 2000), 0, 2);
        // optInt turns a missing ms into 0, so the check passes whether the failed probe writes 0
        // or omits the field.
        assertEquals(0, await(RuleSetFiles.probeResultFile(context, "00aa11bc")).optInt("ms", 0));
    }
}
