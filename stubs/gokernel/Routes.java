// Stands in for the kernel's router: which rule of a config's route, and which outbound, takes a host.
package gokernel;

import java.io.File;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

final class Routes {
    static final List<String> NOT_FINAL = List.of("sniff", "resolve", "route-options");

    private Routes() {
    }

    static JSONObject match(Box box, String host, int port) throws Exception {
        return predict(box.config, host, port);
    }

    /** {route, entry, dns} for target as a host, host:port or URL (port 443 unless it names one); dns only for a domain. */
    static JSONObject predict(JSONObject config, String target) throws Exception {
        String text = target.trim();
        String host = text.replaceAll("^\\[|\\]$", "");
        int port = 443;
        int colon = text.lastIndexOf(':');
        if (text.contains("://")) {
            URI uri = URI.create(text);
            host = uri.getHost().replaceAll("^\\[|\\]$", "");
            port = uri.getPort() > 0 ? uri.getPort() : "http".equals(uri.getScheme()) ? 80 : 443;
        } else if (colon > 0 && text.indexOf(':') == colon) {
            host = text.substring(0, colon);
            port = Integer.parseInt(text.substring(colon + 1));
        }
        JSONObject prediction = new JSONObject().put("route", predict(config, host, port)).put("entry", entry(config, literal(host)));
        return literal(host) == null ? prediction.put("dns", dns(config, host.toLowerCase(Locale.ROOT), port)) : prediction;
    }

    /**
     * {kernel, address, reason, mode}: whether the tun inbound takes address in, by its addresses, auto_route and route
     * (exclude) addresses; the stand-in resolves no domain, so a domain is "unresolved".
     */
    private static JSONObject entry(JSONObject config, InetAddress ip) throws Exception {
        JSONArray inbounds = config.optJSONArray("inbounds");
        JSONObject tun = null;
        for (int i = 0; tun == null && inbounds != null && i < inbounds.length(); i++) {
            tun = inbounds.getJSONObject(i).optString("type").equals("tun") ? inbounds.getJSONObject(i) : null;
        }
        if (tun == null) {
            return new JSONObject().put("kernel", false).put("reason", "no-tun");
        }
        String reason;
        if (ip == null) {
            reason = "unresolved";
        } else if (ip.getAddress().length == 16 && strings(tun, "address").stream().noneMatch(a -> a.contains(":"))) {
            reason = "family";
        } else if (strings(tun, "route_exclude_address").stream().anyMatch(c -> inCidr(ip, c))) {
            reason = "excluded";
        } else if (ip.isLoopbackAddress() || !tun.optBoolean("auto_route")
                || tun.has("route_address") && strings(tun, "route_address").stream().noneMatch(c -> inCidr(ip, c))) {
            reason = "not-routed";
        } else {
            reason = "routed";
        }
        String mode = tun.has("route_exclude_address") ? "blacklist" : tun.has("route_address") ? "whitelist" : "";
        return new JSONObject().put("kernel", reason.equals("routed")).put("address", ip == null ? "" : ip.getHostAddress()).put("reason", reason).put("mode", mode);
    }

    /** {index, action, server, type, detour} of the DNS rule that takes host (index from 1; 0 is the final server), or null without dns. */
    private static JSONObject dns(JSONObject config, String host, int port) throws Exception {
        JSONObject dns = config.optJSONObject("dns");
        if (dns == null) {
            return null;
        }
        JSONObject route = config.optJSONObject("route") != null ? config.getJSONObject("route") : new JSONObject();
        JSONArray rules = dns.optJSONArray("rules");
        JSONObject answer = new JSONObject().put("index", 0).put("action", "route");
        String server = dns.optString("final");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            if (matches(route, rule, host, port, new JSONArray(), "rule", "")) {
                answer.put("index", i + 1).put("action", rule.optString("action", "route"));
                server = rule.optString("server");
                break;
            }
        }
        JSONArray servers = dns.optJSONArray("servers");
        for (int i = 0; servers != null && i < servers.length(); i++) {
            JSONObject one = servers.getJSONObject(i);
            if (server.isEmpty() || one.optString("tag").equals(server)) {
                return answer.put("server", one.optString("server")).put("type", one.optString("type")).put("detour", one.optString("detour"));
            }
        }
        return answer;
    }

    /** {index, action, outbound, hits[{kind, value, entryKind, entry}], text, rule, payload} for the first final rule host matches (index counts rules from 1, as the route cards read it; -1 is the final outbound). */
    static JSONObject predict(JSONObject config, String host, int port) throws Exception {
        String name = host.toLowerCase(Locale.ROOT);
        JSONObject route = config.optJSONObject("route") != null ? config.getJSONObject("route") : new JSONObject();
        JSONArray rules = route.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            JSONArray hits = new JSONArray();
            if (!matches(route, rule, name, port, hits, "rule", "")) {
                continue;
            }
            String action = rule.optString("action", "route");
            // A sniff, resolve or route-options rule is passed over here, so a later rule decides.
            // The real router carries out those actions and then goes on, and what they find can
            // change which later rule matches.
            if (NOT_FINAL.contains(action)) {
                continue;
            }
            String outbound = rule.optString("outbound");
            JSONObject hit = hits.optJSONObject(0);
            String payload = hit == null ? "" : hit.optString("value");
            String summary = "rule[" + i + "] " + (hit == null ? "" : hit.optString("kind") + " " + payload + " ") + "=> " + action + (outbound.isEmpty() ? "" : "(" + outbound + ")");
            return new JSONObject().put("index", i + 1).put("action", action).put("outbound", outbound).put("hits", hits).put("text", summary)
                    .put("rule", hit == null ? "" : hit.optString("kind")).put("payload", payload);
        }
        String finalTag = route.optString("final");
        if (finalTag.isEmpty()) {
            JSONArray outbounds = config.optJSONArray("outbounds");
            finalTag = outbounds != null && outbounds.length() > 0 ? outbounds.getJSONObject(0).optString("tag") : "";
        }
        return new JSONObject().put("index", -1).put("action", "route").put("outbound", finalTag).put("hits", new JSONArray())
                .put("text", "final => route(" + finalTag + ")").put("rule", "final").put("payload", "");
    }

    private static List<String> strings(JSONObject rule, String key) {
        List<String> values = new ArrayList<>();
        Object value = rule.opt(key);
        if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                values.add(((JSONArray) value).optString(i));
            }
        } else if (value != null) {
            values.add(String.valueOf(value));
        }
        return values;
    }

    /** Whether every condition of rule holds for host:port; the entries that matched are added to hits. */
    static boolean matches(JSONObject route, JSONObject rule, String host, int port, JSONArray hits, String entryKind, String entry) throws Exception {
        boolean matched;
        if (rule.optString("type").equals("logical")) {
            JSONArray inner = rule.optJSONArray("rules");
            boolean all = rule.optString("mode", "and").equals("and");
            matched = all;
            for (int i = 0; inner != null && i < inner.length(); i++) {
                boolean one = matches(route, inner.getJSONObject(i), host, port, hits, entryKind, entry);
                matched = all ? matched && one : matched || one;
            }
        } else {
            matched = defaultRule(route, rule, host, port, hits, entryKind, entry);
        }
        return rule.optBoolean("invert") != matched;
    }

    private static boolean defaultRule(JSONObject route, JSONObject rule, String host, int port, JSONArray hits, String entryKind, String entry) throws Exception {
        InetAddress ip = literal(host);
        List<JSONObject> found = new ArrayList<>();
        boolean anyDomain = false;
        boolean domainHit = false;
        for (String kind : new String[] {"domain", "domain_suffix", "domain_keyword", "domain_regex", "ip_cidr"}) {
            if (!rule.has(kind)) {
                continue;
            }
            anyDomain = true;
            for (String value : strings(rule, kind)) {
                String v = value.toLowerCase(Locale.ROOT);
                boolean hit;
                switch (kind) {
                    case "domain":
                        hit = host.equals(v);
                        break;
                    case "domain_suffix":
                        hit = v.startsWith(".") ? host.endsWith(v) : host.equals(v) || host.endsWith("." + v);
                        break;
                    case "domain_keyword":
                        hit = host.contains(v);
                        break;
                    case "domain_regex":
                        hit = Pattern.compile(value).matcher(host).find();
                        break;
                    default:
                        // A domain host never hits ip_cidr here, because nothing is resolved. The
                        // real router can match it against the addresses that a resolve action
                        // found.
                        hit = ip != null && inCidr(ip, value);
                }
                if (hit) {
                    domainHit = true;
                    found.add(new JSONObject().put("kind", kind).put("value", value).put("entryKind", entryKind).put("entry", entry));
                    break;
                }
            }
        }
        if (anyDomain && !domainHit) {
            return false;
        }
        if (rule.has("port") && !strings(rule, "port").contains(String.valueOf(port))) {
            return false;
        }
        if (rule.has("port_range") && strings(rule, "port_range").stream().noneMatch(r -> inRange(r, port))) {
            return false;
        }
        // Every connection counts as TCP here, so a rule that lists only udp never matches. The
        // real router checks the connection's actual network.
        if (rule.has("network") && !strings(rule, "network").contains("tcp")) {
            return false;
        }
        // The protocol is guessed from the port alone: 80 gives http and any other port gives tls.
        // The real router takes it from sniffing the connection, so plain http on another port, or
        // any other protocol, can match differently there.
        if (rule.has("protocol") && !strings(rule, "protocol").contains(port == 80 ? "http" : "tls")) {
            return false;
        }
        if (rule.has("ip_is_private") && (ip == null || !(ip.isSiteLocalAddress() || ip.isLoopbackAddress() || ip.isLinkLocalAddress()))) {
            return false;
        }
        // A rule naming any of these keys fails here, since the stub has no inbound, source,
        // process, package, Wi-Fi, Clash mode or query type to test. With invert set, such a rule
        // therefore always matches. The real router checks these keys against the connection.
        for (String key : new String[] {"inbound", "clash_mode", "source_ip_cidr", "process_name", "package_name", "wifi_ssid", "query_type"}) {
            if (rule.has(key)) {
                return false;
            }
        }
        if (rule.has("rule_set")) {
            boolean inSet = false;
            for (String tag : strings(rule, "rule_set")) {
                JSONArray setRules = ruleSet(route, tag);
                for (int i = 0; !inSet && setRules != null && i < setRules.length(); i++) {
                    inSet = matches(route, setRules.getJSONObject(i), host, port, hits, "rule_set", tag);
                }
            }
            if (!inSet) {
                return false;
            }
        }
        for (JSONObject hit : found) {
            hits.put(hit);
        }
        return true;
    }

    /** The rules of a local source rule set named by the route, or null when it can't be read as source. */
    private static JSONArray ruleSet(JSONObject route, String tag) {
        JSONArray sets = route.optJSONArray("rule_set");
        for (int i = 0; sets != null && i < sets.length(); i++) {
            JSONObject set = sets.optJSONObject(i);
            if (set != null && set.optString("tag").equals(tag)) {
                if (set.optJSONArray("rules") != null) {
                    return set.optJSONArray("rules");
                }
                try {
                    // Only a JSON source file is read; a binary rule set, which the real kernel
                    // also loads, fails to parse and gives null. A rule set given by URL is never
                    // downloaded.
                    File file = Kernel.file(set.optString("path"));
                    return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).optJSONArray("rules");
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static InetAddress literal(String host) {
        if (!host.matches("[0-9.]+|[0-9a-fA-F:]*:[0-9a-fA-F:.]*")) {
            return null;
        }
        try {
            return InetAddress.getByName(host);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean inCidr(InetAddress ip, String cidr) {
        try {
            int slash = cidr.indexOf('/');
            byte[] net = InetAddress.getByName(slash < 0 ? cidr : cidr.substring(0, slash)).getAddress();
            byte[] address = ip.getAddress();
            if (net.length != address.length) {
                return false;
            }
            int bits = slash < 0 ? net.length * 8 : Integer.parseInt(cidr.substring(slash + 1));
            BigInteger mask = bits == 0 ? BigInteger.ZERO : BigInteger.ONE.shiftLeft(net.length * 8).subtract(BigInteger.ONE.shiftLeft(net.length * 8 - bits));
            return new BigInteger(1, net).and(mask).equals(new BigInteger(1, address).and(mask));
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean inRange(String range, int port) {
        String[] ends = range.split(":", -1);
        int low = ends[0].isEmpty() ? 0 : Integer.parseInt(ends[0]);
        int high = ends.length < 2 || ends[1].isEmpty() ? 65535 : Integer.parseInt(ends[1]);
        return port >= low && port <= high;
    }
}
