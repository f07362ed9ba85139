// Stands in for the Go side of kernel.obclient.Obclient: libgojni (stubs/native/gojni.c) hands each native call on to these methods.
package gokernel;

import com.norletor.app.kernel.libbox.CommandServer;
import com.norletor.app.kernel.obclient.SocketProtector;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import nativeengine.KernelConfig;
import nativeengine.OpenBoxEngine;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ObclientCalls {
    private static long memoryLimit = Long.MAX_VALUE;
    private static long gcPercent = 100;
    private static final List<DatagramSocket> googleCnPorts = new ArrayList<>();
    private static String googleCnRewrite = "";
    /** The kernel's match key for each type of a share request's rule. */
    private static final Map<String, String> RULE_KEYS = Map.of("domain", "domain", "domainSuffix", "domain_suffix", "domainKeyword", "domain_keyword",
            "ipcidr", "ip_cidr", "geosite", "rule_set", "geoip", "rule_set", "ruleUrl", "rule_set");

    private ObclientCalls() {
    }

    public static void init() {
    }

    /** The same JSON {method, input} calls as the native engine. */
    public static String engineCall(String request) {
        return new String(OpenBoxEngine.invoke(request.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    /** The outbound a share link stands for, as kernel config JSON. */
    public static String parseShareLink(String link) throws Exception {
        JSONObject outbound = KernelConfig.outbound(link);
        if (outbound == null) {
            throw new Exception("unsupported link: " + link.split(":", 2)[0]);
        }
        return outbound.toString();
    }

    /** A node is a share link or an outbound's JSON. */
    private static JSONObject node(String node) throws Exception {
        return node.trim().startsWith("{") ? new JSONObject(node) : new JSONObject(parseShareLink(node));
    }

    public static int probeLatency(String node, String dnsServers, SocketProtector protector) throws Exception {
        return Delay.measure(node(node), null, 5000);
    }

    public static int probeLatencyWithURL(String node, String dnsServers, String url, int timeoutMs, String altURLs, SocketProtector protector) throws Exception {
        return Delay.measure(node(node), url, timeoutMs);
    }

    public static int nodeHandshake(String node, String dnsServers, SocketProtector protector) throws Exception {
        return Delay.handshake(node(node), 10_000);
    }

    public static int protocolVersion() {
        return 1;
    }

    /** Returns the limit before; a negative number only reads it. */
    public static synchronized long setMemoryLimit(long number) {
        long before = memoryLimit;
        if (number >= 0) {
            // The stored limit is only reported by memStats; unlike Go's debug.SetMemoryLimit, it
            // never makes the JVM collect sooner or caps its heap.
            memoryLimit = number;
        }
        return before;
    }

    public static synchronized long setGCPercent(long number) {
        long before = gcPercent;
        // Only stored for memStats: unlike Go's debug.SetGCPercent, it does not change when the
        // JVM collects, and a negative number does not turn collection off but is stored as is.
        gcPercent = number;
        return before;
    }

    public static void freeOSMemory() {
        // System.gc only asks the JVM to collect and may be ignored; Go's debug.FreeOSMemory
        // forces a collection and returns as much memory to the operating system as it can.
        System.gc();
    }

    public static String memStats() throws Exception {
        Runtime runtime = Runtime.getRuntime();
        // These are JVM figures, not Go's runtime.MemStats: alloc is the heap in use (total minus
        // free), sys is the heap the JVM holds now, and goroutines is an estimate of live threads
        // in the calling thread's group.
        return new JSONObject().put("alloc", runtime.totalMemory() - runtime.freeMemory()).put("sys", runtime.totalMemory())
                .put("limit", memoryLimit).put("gcPercent", gcPercent).put("goroutines", Thread.activeCount()).toString();
    }

    public static void writeHeapProfile(String path) throws Exception {
        try (Writer out = new FileWriter(path)) {
            // Writes the memStats JSON as one text line, where Go's pprof.WriteHeapProfile writes
            // a binary heap profile that pprof tools can read.
            out.write(memStats() + "\n");
        }
    }

    public static void writeGoroutineProfile(String path) throws IOException {
        try (Writer out = new FileWriter(path)) {
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                // Lists Java threads and their Java stack frames in the layout of a Go goroutine
                // dump, with the thread id in place of a goroutine id.
                out.write("goroutine " + thread.getKey().getId() + " [" + thread.getKey().getState() + "]: " + thread.getKey().getName() + "\n");
                for (StackTraceElement frame : thread.getValue()) {
                    out.write("\t" + frame + "\n");
                }
                out.write("\n");
            }
        }
    }

    /**
     * A share profile's config: input {share:{nodes[{tag,link}], active, userRules, group:{rules, catchAll, dns}}, clashApiPort,
     * appProxyPort, secret, apps:{mode, packages}}. Route rules are the user rules, then the group's; final is the catch-all.
     */
    public static String buildShareConfig(String input) throws Exception {
        JSONObject in = new JSONObject(input);
        JSONObject share = in.getJSONObject("share");
        JSONObject group = share.optJSONObject("group") != null ? share.getJSONObject("group") : new JSONObject();
        JSONArray rules = new JSONArray();
        JSONArray dnsRules = new JSONArray();
        Set<String> ruleSets = new LinkedHashSet<>();
        for (JSONArray list : new JSONArray[] {share.optJSONArray("userRules"), group.optJSONArray("rules")}) {
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject given = list.getJSONObject(i);
                String type = given.optString("type");
                JSONArray values = new JSONArray().put(type.startsWith("geo") ? type + "-" + given.optString("value") : given.optString("value"));
                if (type.equals("ruleUrl")) {
                    JSONArray sets = given.optJSONArray("sets");
                    values = new JSONArray();
                    for (int j = 0; sets != null && j < sets.length(); j++) {
                        values.put(sets.getJSONObject(j).optString("tag"));
                    }
                }
                String key = RULE_KEYS.get(type);
                if (key == null) {
                    continue;
                }
                for (int j = 0; key.equals("rule_set") && j < values.length(); j++) {
                    ruleSets.add(values.getString(j));
                }
                boolean reject = given.optString("action").equals("reject");
                String outbound = given.optString("action").equals("direct") ? "direct" : "proxy";
                rules.put(new JSONObject().put(key, values).put(reject ? "action" : "outbound", reject ? "reject" : outbound));
                // A domain's DNS query goes the way of its connection: the direct or the proxy server, or rejected.
                if (!type.equals("ipcidr") && !type.equals("geoip")) {
                    dnsRules.put(new JSONObject().put(key, values).put(reject ? "action" : "server", reject ? "reject" : "dns-" + outbound));
                }
            }
        }
        JSONObject dns = group.optJSONObject("dns") != null ? group.getJSONObject("dns") : new JSONObject();
        boolean direct = group.optString("catchAll").equals("direct");
        JSONArray ruleSetList = new JSONArray();
        for (String tag : ruleSets) {
            ruleSetList.put(new JSONObject().put("tag", tag));
        }
        JSONObject source = new JSONObject().put("active", share.optString("active")).put("rules", rules).put("ruleSets", ruleSetList)
                .put("dns", new JSONObject().put("servers", new JSONArray().put(dnsServer("dns-direct", dns, "direct")).put(dnsServer("dns-proxy", dns, "proxy")))
                        .put("rules", dnsRules).put("final", direct ? "dns-direct" : "dns-proxy"));
        JSONObject config = KernelConfig.build(source, share.getJSONArray("nodes")).getJSONObject("config");
        config.getJSONObject("route").put("final", direct ? "direct" : "proxy");
        return finish(config, in).toString();
    }

    /** The group's direct or proxy DNS server: "wan" (or none) is the phone network's own; the proxy one goes through the proxy. */
    private static JSONObject dnsServer(String tag, JSONObject dns, String side) throws Exception {
        String server = dns.optString(side);
        if (server.isEmpty() || server.equals("wan")) {
            return new JSONObject().put("tag", tag).put("type", "local");
        }
        String protocol = dns.optString(side + "Protocol").isEmpty() ? "udp" : dns.optString(side + "Protocol");
        int port = dns.optInt(side + "Port") > 0 ? dns.optInt(side + "Port") : protocol.equals("tls") ? 853 : 53;
        JSONObject answer = new JSONObject().put("tag", tag).put("type", protocol).put("server", server).put("server_port", port);
        return side.equals("proxy") ? answer.put("detour", "proxy") : answer;
    }

    /** A full profile's config: input {full:{config, selections{group: tag}}, clashApiPort, appProxyPort, secret, apps}. */
    public static String buildFullConfig(String input) throws Exception {
        JSONObject in = new JSONObject(input);
        JSONObject full = in.getJSONObject("full");
        Object given = full.get("config");
        JSONObject config = given instanceof JSONObject ? new JSONObject(given.toString()) : new JSONObject((String) given);
        JSONObject selections = full.optJSONObject("selections");
        JSONArray outbounds = config.optJSONArray("outbounds");
        for (int i = 0; selections != null && outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            if (outbound.optString("type").equals("selector") && selections.has(outbound.optString("tag"))) {
                outbound.put("default", selections.getString(outbound.optString("tag")));
            }
        }
        return finish(config, in).toString();
    }

    /** The parts every config gets from the tunnel: the log file, the control API, the app proxy and the per-app lists. */
    private static JSONObject finish(JSONObject config, JSONObject in) throws Exception {
        JSONObject log = config.optJSONObject("log") != null ? config.getJSONObject("log") : new JSONObject();
        config.put("log", log.put("output", "box.log").put("timestamp", true));
        JSONObject experimental = config.optJSONObject("experimental") != null ? config.getJSONObject("experimental") : new JSONObject();
        experimental.put("clash_api", new JSONObject().put("external_controller", "127.0.0.1:" + in.getInt("clashApiPort")).put("secret", in.optString("secret")));
        config.put("experimental", experimental);
        JSONArray inbounds = config.optJSONArray("inbounds") != null ? config.getJSONArray("inbounds") : new JSONArray();
        JSONObject apps = in.optJSONObject("apps");
        for (int i = 0; apps != null && i < inbounds.length(); i++) {
            if (inbounds.getJSONObject(i).optString("type").equals("tun")) {
                inbounds.getJSONObject(i).put(apps.optString("mode").equals("include") ? "include_package" : "exclude_package", apps.optJSONArray("packages"));
            }
        }
        if (in.has("appProxyPort")) {
            inbounds.put(new JSONObject().put("type", "mixed").put("tag", "app-proxy").put("listen", "127.0.0.1").put("listen_port", in.getInt("appProxyPort")));
        }
        return config.put("inbounds", inbounds);
    }

    /**
     * Takes the node named in the kernel's error (`outbound "tag": ...`) out of config and out of every group:
     * {config, skipped[{tag, reason, detail}]}.
     */
    public static String skipFailedNode(String config, String message) throws Exception {
        java.util.regex.Matcher named = java.util.regex.Pattern.compile("outbound \"([^\"]*)\"").matcher(message);
        if (!named.find()) {
            throw new Exception("no node named in: " + message);
        }
        String tag = named.group(1);
        JSONObject parsed = new JSONObject(config);
        JSONArray outbounds = parsed.getJSONArray("outbounds");
        JSONArray kept = new JSONArray();
        boolean found = false;
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            if (outbound.optString("tag").equals(tag)) {
                found = true;
                continue;
            }
            JSONArray members = outbound.optJSONArray("outbounds");
            if (members != null) {
                JSONArray rest = new JSONArray();
                for (int j = 0; j < members.length(); j++) {
                    if (!members.getString(j).equals(tag)) {
                        rest.put(members.getString(j));
                    }
                }
                outbound.put("outbounds", rest);
                if (outbound.optString("default").equals(tag)) {
                    outbound.remove("default");
                }
            }
            kept.put(outbound);
        }
        if (!found) {
            throw new Exception("outbound \"" + tag + "\" is not in the config");
        }
        parsed.put("outbounds", kept);
        JSONObject skipped = new JSONObject().put("tag", tag).put("reason", "kernel").put("detail", message);
        return new JSONObject().put("config", parsed.toString()).put("skipped", new JSONArray().put(skipped)).toString();
    }

    /** query {config, target}: what the config gives target, {route, entry, dns} (Routes.predict). */
    public static String predictRoute(String query) throws Exception {
        JSONObject in = new JSONObject(query);
        Object config = in.get("config");
        return Routes.predict(config instanceof JSONObject ? (JSONObject) config : new JSONObject((String) config), in.getString("target")).toString();
    }

    /** What the running service gives query (a host, host:port or URL): {route, entry, dns}. */
    public static String predictRouteLive(CommandServer server, String query) throws Exception {
        Box box = server == null ? null : server.box();
        if (box == null) {
            throw new Exception("service not started");
        }
        return Routes.predict(box.config, query).toString();
    }

    /** Holds the two loopback UDP ports the rewrite answers on until it stops. */
    public static synchronized void startGoogleCnRewrite(int first, int second) throws IOException {
        stopGoogleCnRewrite();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        googleCnPorts.add(new DatagramSocket(first, loopback));
        googleCnPorts.add(new DatagramSocket(second, loopback));
    }

    public static synchronized void stopGoogleCnRewrite() {
        for (DatagramSocket socket : googleCnPorts) {
            socket.close();
        }
        googleCnPorts.clear();
    }

    public static synchronized void applyGoogleCnRewrite(String value) {
        googleCnRewrite = value;
    }

    public static void decompileRuleSet(byte[] data, String output) throws Exception {
        RuleSets.decompile(data, output);
    }

    public static String flipFlagContent(boolean enabled) throws Exception {
        return RuleSets.flag(enabled);
    }

    /** No Go-side protector stands behind a refnum in the stand-in, so nothing is protected. */
    public static boolean protect(int refnum, int fd) {
        return false;
    }
}
