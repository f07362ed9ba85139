// Stands in for the kernel's running service (sing-box style): its config, outbounds and groups, TUN, control API, app proxy and log.
package gokernel;

import com.norletor.app.kernel.libbox.PlatformInterface;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import nativeengine.KernelConfig;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Box {
    static final List<String> GROUPS = List.of("selector", "urltest");

    final JSONObject config;
    final Map<String, JSONObject> outbounds = new LinkedHashMap<>();
    final Map<String, String> selected = new ConcurrentHashMap<>();
    final Map<String, JSONObject> history = new ConcurrentHashMap<>();
    final Map<String, Relay.Conn> connections = new ConcurrentHashMap<>();
    final AtomicLong uploadTotal = new AtomicLong();
    final AtomicLong downloadTotal = new AtomicLong();
    final Kernel.Log log;
    private final List<AutoCloseable> parts = new ArrayList<>();
    private int tunFd = -1;

    private Box(JSONObject config) throws JSONException {
        this.config = config;
        JSONArray items = config.optJSONArray("outbounds");
        for (int i = 0; items != null && i < items.length(); i++) {
            outbounds.put(items.getJSONObject(i).optString("tag"), items.getJSONObject(i));
        }
        JSONObject logOptions = config.optJSONObject("log");
        boolean disabled = logOptions != null && logOptions.optBoolean("disabled");
        String output = logOptions == null ? "" : logOptions.optString("output");
        log = new Kernel.Log(disabled || output.isEmpty() ? null : Kernel.file(output), logOptions == null ? "info" : logOptions.optString("level", "info"));
    }

    /** The parsed config, or an exception naming its first problem. */
    public static JSONObject check(String content) throws Exception {
        JSONObject config;
        try {
            config = new JSONObject(content);
        } catch (JSONException e) {
            throw new Exception("decode config: " + e.getMessage());
        }
        JSONObject verified = KernelConfig.verify(config);
        if (!verified.getBoolean("ok")) {
            throw new Exception(verified.getString("reason").split("; ")[0]);
        }
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            String type = inbound.optString("type");
            // sing-box accepts many more inbound types, such as socks and shadowsocks; this stub
            // rejects every type but tun, mixed and http.
            if (!List.of("tun", "mixed", "http").contains(type)) {
                throw new Exception("inbound \"" + inbound.optString("tag") + "\": unknown type \"" + type + "\"");
            }
        }
        JSONObject route = config.optJSONObject("route");
        JSONArray rules = route == null ? null : route.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            String outbound = rules.getJSONObject(i).optString("outbound");
            if (!outbound.isEmpty() && !new Box(config).outbounds.containsKey(outbound)) {
                throw new Exception("route rule[" + i + "]: outbound \"" + outbound + "\" not found");
            }
        }
        return config;
    }

    /** Checks the config, opens the TUN through the platform, then starts the control API and the app proxy inbounds. */
    public static Box start(String content, PlatformInterface platform) throws Exception {
        Box box = new Box(check(content));
        try {
            box.startParts(platform);
        } catch (Exception e) {
            box.close();
            throw e;
        }
        box.log.write("info", "service", "started, " + box.outbounds.size() + " outbounds");
        return box;
    }

    private void startParts(PlatformInterface platform) throws Exception {
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            String tag = inbound.optString("tag");
            if (inbound.optString("type").equals("tun")) {
                if (platform == null) {
                    throw new Exception("inbound \"" + tag + "\": no platform to open the TUN");
                }
                tunFd = platform.openTun(new Tun(inbound));
                log.write("info", "inbound/tun[" + tag + "]", "started at fd " + tunFd);
                startMonitor(platform);
            } else {
                parts.add(Relay.listen(this, inbound));
                log.write("info", "inbound/" + inbound.optString("type") + "[" + tag + "]", "listening at " + inbound.optString("listen", "127.0.0.1") + ":" + inbound.optInt("listen_port"));
            }
        }
        JSONObject experimental = config.optJSONObject("experimental");
        JSONObject clashApi = experimental == null ? null : experimental.optJSONObject("clash_api");
        if (clashApi != null && !clashApi.optString("external_controller").isEmpty()) {
            parts.add(ControlApi.start(this, clashApi.getString("external_controller"), clashApi.optString("secret")));
            log.write("info", "clash-api", "restful api listening at " + clashApi.getString("external_controller"));
        }
    }

    /** Follows the platform's default interface, as the kernel does for auto_detect_interface, and logs each change. */
    private void startMonitor(PlatformInterface platform) throws Exception {
        com.norletor.app.kernel.libbox.InterfaceUpdateListener listener = (name, index, expensive, constrained) ->
                log.write("info", "network", name.isEmpty() ? "no default interface" : "default interface " + name + " (" + index + ")" + (expensive ? ", metered" : ""));
        platform.startDefaultInterfaceMonitor(listener);
        parts.add(() -> platform.closeDefaultInterfaceMonitor(listener));
    }

    public synchronized void close() {
        for (Relay.Conn conn : connections.values()) {
            conn.close();
        }
        for (AutoCloseable part : parts) {
            try {
                part.close();
            } catch (Exception ignored) {
                // closing the rest goes on
            }
        }
        parts.clear();
        log.write("info", "service", "closed");
    }

    boolean isGroup(JSONObject outbound) {
        return GROUPS.contains(outbound.optString("type"));
    }

    List<String> members(JSONObject group) {
        List<String> members = new ArrayList<>();
        JSONArray list = group.optJSONArray("outbounds");
        for (int i = 0; list != null && i < list.length(); i++) {
            if (outbounds.containsKey(list.optString(i))) {
                members.add(list.optString(i));
            }
        }
        return members;
    }

    /** A group's current member: the selection, else its default, else (urltest) the fastest measured one, else the first. */
    synchronized String now(String tag) {
        JSONObject group = outbounds.get(tag);
        List<String> members = members(group);
        String choice = selected.get(tag);
        if (choice != null && members.contains(choice)) {
            return choice;
        }
        // sing-box's urltest tests its members on a timer and switches only when another is faster
        // by more than its tolerance (50 ms unless set); here nothing is tested on its own, and
        // the member with the smallest stored delay wins at every call, even by 1 ms.
        if (group.optString("type").equals("urltest")) {
            String fastest = null;
            for (String member : members) {
                JSONObject last = history.get(member);
                if (last != null && (fastest == null || last.optInt("delay") < history.get(fastest).optInt("delay"))) {
                    fastest = member;
                }
            }
            if (fastest != null) {
                return fastest;
            }
        }
        String fallback = group.optString("default");
        return members.contains(fallback) ? fallback : members.isEmpty() ? "" : members.get(0);
    }

    /** The outbounds a connection to tag passes: the groups followed down to the node, node first. */
    List<String> chain(String tag) {
        List<String> chain = new ArrayList<>();
        String current = tag;
        while (current != null && outbounds.containsKey(current) && !chain.contains(current)) {
            chain.add(0, current);
            current = isGroup(outbounds.get(current)) ? now(current) : null;
        }
        return chain;
    }

    /** Selects member in a selector group; false when tag is no selector or member isn't one of its outbounds. */
    synchronized boolean select(String tag, String member) {
        JSONObject group = outbounds.get(tag);
        if (group == null || !group.optString("type").equals("selector") || !members(group).contains(member)) {
            return false;
        }
        selected.put(tag, member);
        log.write("info", "outbound/selector[" + tag + "]", "selected " + member);
        return true;
    }

    /** Measures tag (a group through its current member) and keeps the result in its history. */
    int delay(String tag, String url, int timeoutMs) throws Exception {
        JSONObject outbound = outbounds.get(tag);
        List<String> chain = chain(tag);
        JSONObject node = outbounds.get(chain.get(0));
        try {
            int ms = Delay.measure(node, url, timeoutMs);
            JSONObject entry = new JSONObject().put("time", ControlApi.iso(System.currentTimeMillis())).put("delay", ms);
            history.put(node.optString("tag"), entry);
            if (outbound != node) {
                history.put(tag, entry);
            }
            log.write("debug", "outbound/" + node.optString("type") + "[" + node.optString("tag") + "]", "delay " + ms + " ms");
            return ms;
        } catch (Exception e) {
            history.remove(node.optString("tag"));
            log.write("warn", "outbound/" + node.optString("type") + "[" + node.optString("tag") + "]", "delay test: " + e.getMessage());
            throw e;
        }
    }

    /** Puts (creates or replaces) outbounds and removes tags, as PUT /openbox/outbounds asks. */
    synchronized void swapOutbounds(JSONArray put, JSONArray remove) throws JSONException {
        for (int i = 0; remove != null && i < remove.length(); i++) {
            outbounds.remove(remove.getString(i));
            selected.remove(remove.getString(i));
            history.remove(remove.getString(i));
        }
        for (int i = 0; put != null && i < put.length(); i++) {
            JSONObject outbound = put.getJSONObject(i);
            outbounds.put(outbound.optString("tag"), outbound);
            history.remove(outbound.optString("tag"));
        }
        JSONArray all = new JSONArray();
        for (JSONObject outbound : outbounds.values()) {
            all.put(outbound);
        }
        config.put("outbounds", all);
        log.write("info", "service", "outbounds swapped: " + (put == null ? 0 : put.length()) + " put, " + (remove == null ? 0 : remove.length()) + " removed");
    }

    /** The TUN settings of a tun inbound, as the platform reads them. */
    static final class Tun implements com.norletor.app.kernel.libbox.TunOptions {
        private final JSONObject inbound;

        Tun(JSONObject inbound) {
            this.inbound = inbound;
        }

        private List<String> strings(String... keys) {
            List<String> values = new ArrayList<>();
            for (String key : keys) {
                Object value = inbound.opt(key);
                if (value instanceof JSONArray) {
                    for (int i = 0; i < ((JSONArray) value).length(); i++) {
                        values.add(((JSONArray) value).optString(i));
                    }
                } else if (value instanceof String) {
                    values.add((String) value);
                }
            }
            return values;
        }

        private Prefixes prefixes(boolean inet6, String... keys) {
            List<com.norletor.app.kernel.libbox.RoutePrefix> list = new ArrayList<>();
            for (String cidr : strings(keys)) {
                if (cidr.contains(":") == inet6) {
                    int slash = cidr.indexOf('/');
                    list.add(new com.norletor.app.kernel.libbox.RoutePrefix(slash < 0 ? cidr : cidr.substring(0, slash),
                            slash < 0 ? (inet6 ? 128 : 32) : Integer.parseInt(cidr.substring(slash + 1))));
                }
            }
            return new Prefixes(list.iterator());
        }

        @Override
        public int getMTU() {
            return inbound.optInt("mtu", 9000);
        }

        @Override
        public boolean getAutoRoute() {
            return inbound.optBoolean("auto_route");
        }

        @Override
        public com.norletor.app.kernel.libbox.RoutePrefixIterator getInet4Address() {
            return prefixes(false, "address", "inet4_address");
        }

        @Override
        public com.norletor.app.kernel.libbox.RoutePrefixIterator getInet6Address() {
            return prefixes(true, "address", "inet6_address");
        }

        @Override
        public com.norletor.app.kernel.libbox.RoutePrefixIterator getInet4RouteRange() {
            return prefixes(false, "route_address", "inet4_route_address");
        }

        @Override
        public com.norletor.app.kernel.libbox.RoutePrefixIterator getInet6RouteRange() {
            return prefixes(true, "route_address", "inet6_route_address");
        }

        /** The TUN's own DNS address: the one after the first IPv4 address of the TUN. */
        @Override
        public com.norletor.app.kernel.libbox.StringIterator getDNSServerAddress() {
            List<String> dns = new ArrayList<>();
            Prefixes own = prefixes(false, "address", "inet4_address");
            if (own.hasNext()) {
                String[] octets = own.next().address().split("\\.");
                octets[3] = String.valueOf(Integer.parseInt(octets[3]) + 1);
                dns.add(String.join(".", octets));
            }
            return new Strings(dns.iterator());
        }

        @Override
        public com.norletor.app.kernel.libbox.StringIterator getIncludePackage() {
            return new Strings(strings("include_package").iterator());
        }

        @Override
        public com.norletor.app.kernel.libbox.StringIterator getExcludePackage() {
            return new Strings(strings("exclude_package").iterator());
        }
    }

    static final class Prefixes implements com.norletor.app.kernel.libbox.RoutePrefixIterator {
        private final Iterator<com.norletor.app.kernel.libbox.RoutePrefix> items;

        Prefixes(Iterator<com.norletor.app.kernel.libbox.RoutePrefix> items) {
            this.items = items;
        }

        @Override
        public boolean hasNext() {
            return items.hasNext();
        }

        @Override
        public com.norletor.app.kernel.libbox.RoutePrefix next() {
            return items.next();
        }
    }

    static final class Strings implements com.norletor.app.kernel.libbox.StringIterator {
        private final Iterator<String> items;

        Strings(Iterator<String> items) {
            this.items = items;
        }

        @Override
        public boolean hasNext() {
            return items.hasNext();
        }

        @Override
        public String next() {
            return items.next();
        }
    }
}
