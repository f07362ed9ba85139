/*
 * Static helpers for DNS and routing rules. buildDnsServers turns a router server plus extra
 * servers into a normalized DnsUpstream list. filterRules and geoRuleKey pick out items or build a
 * key from a RegionRule. hasDomain tests region membership, and parseIpv4 validates dotted
 * addresses. The shared constants are built once in the static block, and no method keeps state
 * between calls.
 */
package app.shared.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class NetworkRules {
    public static final Regex urlPattern;
    public static final List ruleTypes;
    public static final kotlinx.serialization.json.Json lazyDefaults;
    public static final kotlin.Lazy lazyLookup;

    static {
        urlPattern = new Regex("^https?://[^/?#@\\s]+/(?:[^?#\\s]*/)?$");
        ruleTypes = R2.n_2.Q(new String[]{"domain", "domainSuffix", "ipcidr", "geoip", "geosite"});

        lazyDefaults = app.core.JsonFormats.json;
        lazyLookup = kotlin.LazyKt.lazy(new SerializerFactory(9));
    }

    public static final ArrayList buildDnsServers(DnsUpstream routerIp, List extra, String overrideProtocol) {
        String tag, protocol, str;

        // routerIp comes first, followed by extra in order. The result holds exactly one entry per
        // input server.
        List servers = R2.m_2.s0(Q3.c_2.y(routerIp), extra);
        ArrayList remoteSrvs = new ArrayList(R2.o_2.V(servers, 10));

        for (Object server : servers) {
            DnsUpstream dnsServer = (DnsUpstream)server;
            tag = o3.n_2.P0(dnsServer.server).toString();

            // A "wan" tag becomes a fixed udp entry, and that server's own protocol, port and
            // bootstrap are dropped.
            if (Intrinsics.areEqual(tag, "wan"))
                remoteSrvs.add(new DnsUpstream(3, "wan", "udp", 0, null));
            else {
                str = dnsServer.protocol.length() != 0 ? dnsServer.protocol : null;

                // without an explicit protocol, a tls:// address implies TLS
                if (str == null) {
                    if (o3.u_2.j0(tag, "tls://", true)) {
                        protocol = "tls";
                    } else protocol = overrideProtocol;
                } else {
                    protocol = str;
                }

                int defPort =
                    protocol.equals("tls") ?
                        853 :
                        53;
                Integer port = dnsServer.port <= 0 ? null : Integer.valueOf(dnsServer.port);
                int realPort = port != null ? port.intValue() : defPort;

                DnsBootstrap bootstrap = dnsServer.bootstrap;
                remoteSrvs.add(new DnsUpstream(15, tag, protocol, realPort, bootstrap));
            }
        }

        return remoteSrvs;
    }

    public static final List<RuleItem> filterRules(RegionRule filterRules) {
        Intrinsics.checkNotNullParameter(filterRules, "<this>");

        // Only "ruleUrl" rules yield items; any other type returns an empty list. Items typed
        // "domain" or "ip" are kept in their original order.
        if (!Intrinsics.areEqual(filterRules.type, "ruleUrl")) return EmptyList.INSTANCE;

        ArrayList matching = new ArrayList();
        for (Object item : filterRules.sets) {
            RuleItem ruleItm = (RuleItem)item;
            if (Intrinsics.areEqual(ruleItm.type, "domain") || Intrinsics.areEqual(ruleItm.type, "ip"))
                matching.add(item);
        }

        return matching;
    }

    public static final String geoRuleKey(RegionRule geoRuleKey) {
        Intrinsics.checkNotNullParameter(geoRuleKey, "<this>");
        String _type = geoRuleKey.type;

        // For example, type "geoip" with value "cn" gives "geoip-cn". Any other type gives null.
        if (!Intrinsics.areEqual(_type, "geosite") && !Intrinsics.areEqual(_type, "geoip")) return null;

        return _type + "-" + geoRuleKey.value;
    }

    public static final boolean hasDomain(RegionGroup hasDomain, String domain) {
        List regions =
            hasDomain.regions;

        if (regions.isEmpty()) return false;

        for (Object element : regions) {
            String upper =
                o3.n_2.P0((String)element)
                    .toString()
                    .toUpperCase(java.util.Locale.ROOT);

            Intrinsics.checkNotNullExpressionValue((Object)upper, "toUpperCase(...)");

            // Each region is upper-cased with Locale.ROOT but domain is not, so a match happens
            // only when domain is already upper case. An empty regions list returns false.
            if (upper.equals(domain)) return true;
        }

        return false;
    }

    // returns the four octets, or null when the text is not a dotted IPv4 address
    public static final ArrayList parseIpv4(String parseIpv4) {
        char separator = '.';
        List parts =
            o3.n_2.H0(
                parseIpv4,
                new char[]{separator}
            );

        if (parts.size() != 4) return null;

        ArrayList list = new ArrayList(R2.o_2.V(parts, 10));

        for (Object pt : parts) {
            String part = (String)pt;

            // Each part must have one to three digits, so parseInt never exceeds 999 and cannot
            // overflow. Values above 255 return null. Leading zeros as in "01" also return null,
            // while "0" alone is allowed.
            if (part.length() == 0 || part.length() > 3) return null;

            for (int i = 0; i < part.length(); i++) {
                if (!Character.isDigit(part.charAt(i))) return null;
            }

            // leading zeros are rejected
            if (part.length() > 1 && part.charAt(0) == '0') return null;

            Integer octet =
                Integer.parseInt(part) <= 255 ?
                    Integer.valueOf(Integer.parseInt(part)) :
                    null;

            if (octet == null) return null;

            list.add(octet);
        }

        return list;
    }
}
