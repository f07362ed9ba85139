/*
 * Starts a share-mode tunnel with a user rule and group DNS settings, then asks RouteLookupService
 * where a target would go. The lookup is file-based: the query text is written to a file named by
 * a route id, the service is started with that id, and it answers by writing either a result file
 * or an error file. The test parses whichever file appears and checks the predicted outbound, the
 * rule hit and the DNS server. It then stops the tunnel.
 */
package com.norletor.app.tunnel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import app.screenstate.RuleSetFiles;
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
@Config(application = android.app.Application.class, shadows = ShadowVpnBuilder.class)
public class RouteLookupServiceTest {
    /**
     * Polls up to 200 times, 50 ms apart, until either file exists. It prefers a and returns b
     * whenever a is missing, even if b never appeared, in which case the read that follows fails.
     */
    private static File await(File a, File b) throws InterruptedException {
        for (int i = 0; i < 200 && !a.isFile() && !b.isFile(); i++) {
            Thread.sleep(50);
        }
        return a.isFile() ? a : b;
    }

    /** A target is looked up in the running tunnel's route: the user rule that takes it, its outbound, and the DNS rule and server of the domain. */
    @Test
    public void looksUpTheRouteOfATarget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null);
        String link = "ss://" + Base64.getUrlEncoder().encodeToString("aes-128-gcm:pw".getBytes(StandardCharsets.UTF_8)) + "@a.example:8388#a";
        JSONObject share = new JSONObject().put("active", "a").put("nodes", new JSONArray().put(new JSONObject().put("tag", "a").put("link", link)))
                .put("userRules", new JSONArray().put(new JSONObject().put("type", "domainSuffix").put("value", "lan.example").put("action", "direct")))
                .put("group", new JSONObject().put("catchAll", "proxy").put("dns", new JSONObject().put("direct", "wan").put("proxy", "127.0.0.1").put("proxyProtocol", "tcp")));
        Intent start = new Intent(context, OpenBoxVpnService.class)
                .putExtra("request", new JSONObject().put("mode", "share").put("profileId", "p2").put("share", share).toString());
        OpenBoxVpnService vpn = Robolectric.buildService(OpenBoxVpnService.class, start).create().get();
        vpn.onStartCommand(start, 0, 1);
        File state = new File(TunnelStore.INSTANCE.stateDir(context), "state.json");
        // Checks for running by searching the raw text for "running" instead of parsing the JSON,
        // and waits up to about 10 s.
        for (int i = 0; i < 200 && !(state.isFile() && new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8).contains("\"running\"")); i++) {
            Thread.sleep(50);
        }

        RouteLookupService service = Robolectric.buildService(RouteLookupService.class).create().get();
        // The id "abcdef01" names the query, result and error files. The query directory is
        // created first, because the write does not create parents.
        File query = RuleSetFiles.queryFile(context, "abcdef01");
        query.getParentFile().mkdirs();
        // The target is host:port. nas.lan.example ends in lan.example, so the user rule takes it.
        Files.write(query.toPath(), "nas.lan.example:5000".getBytes(StandardCharsets.UTF_8));
        service.onStartCommand(new Intent(context, RouteLookupService.class).setAction("com.norletor.app.tunnel.ROUTE").putExtra("routeId", "abcdef01"), 0, 1);
        File answer = await(RuleSetFiles.resultFile(context, "abcdef01"), RuleSetFiles.errorFile(context, "abcdef01"));
        JSONObject prediction = new JSONObject(new String(Files.readAllBytes(answer.toPath()), StandardCharsets.UTF_8));
        JSONObject route = prediction.getJSONObject("route");
        // The direct outbound comes from the user rule, whose value is reported as the first hit.
        assertEquals("direct", route.getString("outbound"));
        assertEquals("lan.example", route.getJSONArray("hits").getJSONObject(0).getString("value"));
        // The domain's DNS query follows the same user rule to the group's direct server, the phone network's own.
        assertEquals(1, prediction.getJSONObject("dns").getInt("index"));
        assertEquals("local", prediction.getJSONObject("dns").getString("type"));

        vpn.onStartCommand(new Intent(context, OpenBoxVpnService.class).setAction("com.norletor.app.tunnel.STOP"), 0, 2);
        // Waits up to about 10 s for "stopped" so the next test starts from a stopped tunnel.
        // Nothing is asserted here.
        for (int i = 0; i < 200 && !new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8).contains("\"stopped\""); i++) {
            Thread.sleep(50);
        }
    }
}
