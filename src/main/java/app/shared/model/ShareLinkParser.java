/*
 * Validates and parses the app's share codes, import codes and proxy links with stateless static
 * methods built on precompiled patterns. shareCode and importCode check a case-insensitive prefix,
 * split the query with parseQuery (which percent-decodes values through percentDecode), check each
 * field against its pattern and read pub through publicKey. A v=1 share code also needs its
 * embedded link to pass parseLink, which uses percentDecode for the link's display name.
 * protocolLabel turns an accepted scheme into a readable label.
 */
package app.shared.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Parsing of share/import codes and share- and proxy-links.
 */
public abstract class ShareLinkParser {
    /**
     * Holds lowercase names only; parseLink lowercases the scheme with Locale.ROOT before the
     * lookup, so "VLESS" is accepted too.
     */
    public static final Set supportedSchemes =
            R2.l_2.j1(new String[]{"ss", "vless", "tuic", "hysteria2", "hy2", "socks5", "socks"});
    /**
     * The hex patterns accept only lowercase a-f, so an uppercase router id, token or group is
     * rejected.
     */
    public static final Regex hex32Pattern = new Regex("^[0-9a-f]{32}$");
    public static final Regex hex24Pattern = new Regex("^[0-9a-f]{24}$");
    public static final Regex hex16Pattern = new Regex("^[0-9a-f]{16}$");
    public static final Regex hex48Pattern = new Regex("^[0-9a-f]{48}$");
    public static final Regex shortIdPattern = new Regex("^[A-Za-z0-9_-]{1,40}$");
    public static final Regex iconPattern = new Regex("^[A-Za-z0-9:._-]{1,80}$");
    public static final Regex keyPattern = new Regex("^[A-Za-z0-9_-]{43}$");
    private static final int maxTokenBytes = 8192;
    private static final int minTokenBytes = 40;
    /**
     * Accepts 40 to 8192 URL-safe base64 characters; it checks the s token of v=2 share codes.
     */
    public static final Regex longTokenPattern =
            new Regex("^[A-Za-z0-9_-]{" + minTokenBytes + "," + maxTokenBytes + "}$");

    /**
     * Parses a share code openbox://share?v=1|2|3 with the fields r, port, n, lan, pub, sid and ic;
     * returns null if the code is not valid.
     */
    public static AppShareCode shareCode(String text) {
        if (!StringsKt.startsWith(text, "openbox://share?", true)) {
            return null;
        }
        Map query = parseQuery(text);

        String router = (String) query.get("r");
        if (router == null || !hex32Pattern.matches(router)) {
            return null;
        }

        String portText = (String) query.get("port");
        // An absent, non-numeric or out-of-range port does not reject the code; it becomes 0. For
        // example port=443 gives 443 and port=70000 gives 0.
        int port = 0;
        if (portText != null) {
            Integer parsedPort = StringsKt.toIntOrNull(portText);
            if (parsedPort != null && 1 <= parsedPort && parsedPort < 65536) {
                port = parsedPort;
            }
        }

        String name;
        String lan;
        RouterInfo routerInfo = new RouterInfo(
                port,
                router,
                (name = (String) query.get("n")) == null ? "" : name,
                (lan = (String) query.get("lan")) == null ? "" : lan,
                publicKey(query));

        // An invalid sid or icon drops to "" rather than failing the whole code; only v=2 and v=3
        // then reject an empty sid.
        String sid = (String) query.get("sid");
        if (sid == null || !shortIdPattern.matches(sid)) {
            sid = null;
        }
        if (sid == null) {
            sid = "";
        }

        String icon = (String) query.get("ic");
        if (icon == null || !iconPattern.matches(icon)) {
            icon = null;
        }
        if (icon == null) {
            icon = "";
        }

        String version = (String) query.get("v");
        if (version != null) {
            switch (version) {
                case "1": {
                    String link = (String) query.get("link");
                    // The v=1 link must parse as a supported proxy link; the raw link text is
                    // stored, not the parsed result.
                    if (link != null && parseLink(link) != null) {
                        return new AppShareCode(link, routerInfo, sid, icon, null, 112);
                    }
                    break;
                }
                case "2": {
                    if (sid.length() == 0) {
                        break;
                    }
                    String token = (String) query.get("s");
                    if (token != null && longTokenPattern.matches(token)) {
                        String rawName = (String) query.get("nm");
                        String shareName = o3.n_2.O0(80, rawName == null ? "" : rawName);
                        String group = (String) query.get("g");
                        // In v=2 the g group is optional: a missing or malformed one becomes ""
                        // and the token alone makes the code valid. In v=3 the group is required.
                        if (group == null || !hex16Pattern.matches(group)) {
                            group = null;
                        }
                        return new AppShareCode("", routerInfo, sid, icon, token, shareName, group == null ? "" : group);
                    }
                    break;
                }
                case "3": {
                    if (sid.length() == 0) {
                        break;
                    }
                    String group = (String) query.get("g");
                    if (group != null && hex16Pattern.matches(group)) {
                        return new AppShareCode("", routerInfo, sid, icon, group, 48);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Reached for a missing or unknown v, and for any version whose required fields failed.
        return null;
    }

    /** Parses an import code openbox://import?v=1 with the fields r, t, k, port, n, lan and pub; null if invalid. */
    public static ImportCode importCode(String text) {
        if (!StringsKt.startsWith(text, "openbox://import?", true)) {
            return null;
        }
        Map query = parseQuery(text);
        // Only the exact value "1" passes; any other or missing v returns null before the other
        // fields are checked.
        if (!Intrinsics.areEqual(query.get("v"), "1")) {
            return null;
        }

        String router = (String) query.get("r");
        if (router == null || !hex32Pattern.matches(router)) {
            return null;
        }
        String token = (String) query.get("t");
        if (token == null || !hex48Pattern.matches(token)) {
            return null;
        }
        // Unlike the share code, r, t and k are all required, and k must be exactly 43 URL-safe
        // base64 characters.
        String key = (String) query.get("k");
        if (key == null || !keyPattern.matches(key)) {
            return null;
        }

        String portText = (String) query.get("port");
        int port = 0;
        if (portText != null) {
            Integer parsedPort = StringsKt.toIntOrNull(portText);
            if (parsedPort != null && 1 <= parsedPort && parsedPort < 65536) {
                port = parsedPort;
            }
        }

        String name;
        String lan;
        return new ImportCode(
                new RouterInfo(
                        port,
                        router,
                        (name = (String) query.get("n")) == null ? "" : name,
                        (lan = (String) query.get("lan")) == null ? "" : lan,
                        publicKey(query)),
                new ProfileSync(token, key));
    }

    /**
     * Parses a proxy link of a supported scheme into scheme, display name (the fragment, or host:port),
     * port and host. An SS link without `@` is base64-decoded first. Returns null if the link is not valid.
     */
    public static LinkInfo parseLink(String link) {
        String scheme = o3.n_2.N0(link, "://", "").toLowerCase(Locale.ROOT);
        if (!supportedSchemes.contains(scheme)) {
            return null;
        }
        String rest = o3.n_2.K0(link, "://", link);
        // The name is percent-decoded before trimming, so an encoded leading space such as
        // "%20Home" still ends up as "Home".
        String displayName = StringsKt.trim(percentDecode(o3.n_2.J0(rest, '#', ""))).toString();
        // The fragment is cut off before parsing, so an '@' in the name does not break the userinfo.
        String body = o3.n_2.M0(rest, '#', rest);

        // SS links without the '@' form are tried with two base64 decoders in turn. The first that
        // yields text wins, and that text replaces body for the host and port steps below.
        if (scheme.equals("ss") && !o3.n_2.o0(body, '@')) {
            String encoded = o3.n_2.M0(body, '?', body);
            c3.a_2 standard = c3.c_2.d;
            Iterator iterator = R2.n_2.Q(new c3.c_2[]{standard, c3.c_2.f}).iterator();
            body = null;
            while (iterator.hasNext()) {
                c3.c_2 base64 = (c3.c_2) iterator.next();
                Object decoded;
                // A decoder exception is caught, so a bad attempt moves on to the next decoder
                // instead of escaping parseLink; a kotlin.Result.Failure result also counts as a failure.
                try {
                    byte[] bytes = c3.c_2.a(base64.c(kotlin.io.encoding.Base64.PaddingOption.ABSENT_OPTIONAL), StringsKt.trim(encoded).toString());
                    decoded = new String(bytes, Charsets.UTF_8);
                } catch (Throwable e) {
                    decoded = kotlin.ResultKt.createFailure(e);
                }
                if (decoded instanceof kotlin.Result.Failure) {
                    decoded = null;
                }
                body = (String) decoded;
                if (body != null) {
                    break;
                }
            }
            if (body == null) {
                return null;
            }
        }

        String afterUser = o3.n_2.L0(body, '@', body);
        String beforePath = o3.n_2.M0(afterUser, '/', afterUser);
        String address = o3.n_2.M0(beforePath, '?', beforePath);
        String host;
        String portText;
        // A bracketed address is split at its brackets so the colons inside an IPv6 literal do not
        // cut the host short. Otherwise the host ends at the first colon, or is the whole address
        // when there is no colon.
        if (StringsKt.startsWith(address, "[", false)) {
            String inner = o3.n_2.J0(address, '[', address);
            host = o3.n_2.M0(inner, ']', inner);
            portText = o3.n_2.K0(address, "]:", "");
        } else {
            int colon = o3.n_2.A0(address, ':', 0, 6);
            if (colon == -1) {
                host = address;
            } else {
                host = address.substring(0, colon);
            }
            portText = o3.n_2.L0(address, ':', "");
        }

        Integer port = StringsKt.toIntOrNull(portText);
        kotlin.Pair hostAndPort;
        if (port != null) {
            int portValue = port;
            // The host must be non-empty and the port an integer from 1 to 65535; anything else
            // leaves hostAndPort null and rejects the link.
            if (host.length() != 0 && 1 <= portValue && portValue < 65536) {
                hostAndPort = new kotlin.Pair(host, port);
            } else {
                hostAndPort = null;
            }
        } else {
            hostAndPort = null;
        }

        if (hostAndPort != null) {
            String server = (String) hostAndPort.getFirst();
            int serverPort = ((Number) hostAndPort.getSecond()).intValue();
            String name;
            // Without a fragment the name falls back to server:port; for example host example.org
            // and port 8443 give "example.org:8443".
            if (displayName.length() == 0) {
                name = server + ":" + serverPort;
            } else {
                name = displayName;
            }
            return new LinkInfo(scheme, name, serverPort, server);
        }
        return null;
    }

    /** Decodes %XX escapes as UTF-8 bytes; invalid escapes stay as they are. */
    public static String percentDecode(String value) {
        if (!o3.n_2.o0(value, '%')) {
            return value;
        }

        // Bytes are collected instead of chars so that consecutive escapes such as %C3%A9 join
        // into one multi-byte UTF-8 character in the final decode.
        ArrayList<Byte> bytes = new ArrayList<>(value.length());
        int index = 0;
        int segmentStart = 0;
        while (index < value.length()) {
            // An escape needs two characters after '%', so a '%' near the end, as in "50%" or
            // "a%2", stays literal.
            if (value.charAt(index) == '%' && index + 2 < value.length()) {
                int end = index + 3;
                Integer code = o3.u_2.k0(16, value.substring(index + 1, end));
                if (code != null) {
                    // The literal text since the last escape is flushed as UTF-8 bytes before the
                    // escape's byte, which keeps the original order.
                    if (index > segmentStart) {
                        for (byte segmentByte : StringsKt.encodeToByteArray(value.substring(segmentStart, index))) {
                            bytes.add(segmentByte);
                        }
                    }
                    // For example "a%20b" gives the bytes a, 0x20, b and decodes to "a b".
                    bytes.add((byte) code.intValue());
                    index = end;
                    segmentStart = index;
                    continue;
                }
            }
            index++;
        }

        int length = value.length();
        // Flushes the literal text after the last escape, or the whole string when no escape was
        // decoded.
        if (length > segmentStart) {
            for (byte segmentByte : StringsKt.encodeToByteArray(value.substring(segmentStart, length))) {
                bytes.add(segmentByte);
            }
        }

        byte[] result = new byte[bytes.size()];
        for (int i = 0; i < bytes.size(); i++) {
            result[i] = bytes.get(i);
        }
        return new String(result, Charsets.UTF_8);
    }

    /**
     * Maps the schemes in supportedSchemes to display labels without regard to case, with aliases
     * sharing one label (hy2 and hysteria2, socks and socks5); an unknown value comes back
     * unchanged, in its original case.
     */
    public static String protocolLabel(String proto) {
        switch (proto.toLowerCase(Locale.ROOT)) {
            case "socks5":
            case "socks":
                return "SOCKS5";
            case "hysteria2":
            case "hy2":
                return "Hysteria2";
            case "ss":
                return "Shadowsocks";
            case "tuic":
                return "TUIC";
            case "vless":
                return "VLESS";
            default:
                return proto;
        }
    }

    /** @return the valid [pub] field of the code, or "". */
    public static String publicKey(Map query) {
        String key = (String) query.get("pub");
        // A missing pub, or one that does not match NetworkRules.urlPattern, gives "", so callers
        // can store the result without null checks.
        if (key == null || !NetworkRules.urlPattern.matches(key)) {
            key = null;
        }
        return key == null ? "" : key;
    }

    /** Parses the `key=value&...` part after `?` into a map; `+` becomes a space and values are percent-decoded. */
    public static Map<String, String> parseQuery(String text) {
        Iterable parts = o3.n_2.H0(o3.n_2.J0(text, '?', text), new char[]{'&'});
        ArrayList pairs = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            String key = o3.n_2.M0(part, '=', "");
            kotlin.Pair pair;
            // Parts whose key comes out empty are dropped.
            if (key.length() == 0) {
                pair = null;
            } else {
                // '+' becomes a space before percent decoding, so an encoded %2B still ends up as
                // a literal '+'.
                String rawValue = o3.n_2.J0(part, '=', part).replace('+', ' ');
                pair = new kotlin.Pair(key, percentDecode(rawValue));
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return R2.B_2.e0(pairs);
    }
}
