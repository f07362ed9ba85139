/*
 * Holds DNS settings for a region in two parallel groups, direct and proxy, plus a directResolver
 * string. Each group has a server, a protocol, a port, an optional bootstrap and a list of extra
 * entries. Values come either from the bitmask constructor used during deserialization or from the
 * no-argument constructor, which builds the all-default instance. equals, hashCode and toString
 * cover all eleven properties.
 */
package app.shared.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RegionDns {
    public final String direct;
    public final String directProtocol;
    /**
     * This is 0 when absent from the input. Neither port is range-checked.
     */
    public final int directPort;
    public final DnsBootstrap directBootstrap;
    public final List directExtras;
    public final String proxy;
    public final String proxyProtocol;
    public final int proxyPort;
    public final DnsBootstrap proxyBootstrap;
    public final List proxyExtras;
    public final String directResolver;
    public static final RegionDnsCompanion Companion;
    /**
     * Slots follow property order. Only slot 4 (directExtras) and slot 9 (proxyExtras), the two
     * lists, have lazily built serializers.
     */
    public static final Lazy[] $childSerializers;

    /**
     * Each bit of seen marks a present property, from bit 0 (direct) to bit 10 (directResolver).
     * Unlike in ClientBundle, no property is required, so seen = 0 gives the same defaults as the
     * no-argument constructor. For example, seen = 1 | 4 keeps direct and directPort and defaults
     * everything else.
     */
    public RegionDns(int seen, String direct, String directProtocol, int directPort, DnsBootstrap directBootstrap, List directExtras, String proxy, String proxyProtocol, int proxyPort, DnsBootstrap proxyBootstrap, List proxyExtras, String directResolver) {
        if ((seen & 1) == 0) {
            this.direct = "";
        } else {
            this.direct = direct;
        }

        if ((seen & 2) == 0) {
            this.directProtocol = "";
        } else {
            this.directProtocol = directProtocol;
        }

        if ((seen & 4) == 0) {
            this.directPort = 0;
        } else {
            this.directPort = directPort;
        }

        if ((seen & 8) == 0) {
            this.directBootstrap = null;
        } else {
            this.directBootstrap = directBootstrap;
        }

        if ((seen & 16) == 0) {
            this.directExtras = EmptyList.INSTANCE;
        } else {
            this.directExtras = directExtras;
        }

        if ((seen & 32) == 0) {
            this.proxy = "";
        } else {
            this.proxy = proxy;
        }

        if ((seen & 64) == 0) {
            this.proxyProtocol = "";
        } else {
            this.proxyProtocol = proxyProtocol;
        }

        if ((seen & 128) == 0) {
            this.proxyPort = 0;
        } else {
            this.proxyPort = proxyPort;
        }

        if ((seen & 256) == 0) {
            this.proxyBootstrap = null;
        } else {
            this.proxyBootstrap = proxyBootstrap;
        }

        if ((seen & 512) == 0) {
            this.proxyExtras = EmptyList.INSTANCE;
        } else {
            this.proxyExtras = proxyExtras;
        }

        // This early return only ends the constructor after the last field; both branches assign
        // directResolver.
        if ((seen & 1024) == 0) {
            this.directResolver = "";
            return;
        }
        this.directResolver = directResolver;
    }

    public RegionDns() {
        this.direct = "";
        this.directProtocol = "";
        this.directPort = 0;
        this.directBootstrap = null;
        this.directExtras = EmptyList.INSTANCE;
        this.proxy = "";
        this.proxyProtocol = "";
        this.proxyPort = 0;
        this.proxyBootstrap = null;
        // Reuses the same empty list instance as directExtras, so both lists start empty.
        this.proxyExtras = this.directExtras;
        this.directResolver = "";
    }

    static {
        Companion = new RegionDnsCompanion();
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(18)), null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(19)), null};
    }

    /**
     * Stops at the first differing property in declaration order. Two null bootstraps compare
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegionDns)) {
            return false;
        } else {
            RegionDns dns = (RegionDns) other;
            if (!Intrinsics.areEqual(this.direct, dns.direct)) {
                return false;
            } else if (!Intrinsics.areEqual(this.directProtocol, dns.directProtocol)) {
                return false;
            } else if (this.directPort != dns.directPort) {
                return false;
            } else if (!Intrinsics.areEqual(this.directBootstrap, dns.directBootstrap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.directExtras, dns.directExtras)) {
                return false;
            } else if (!Intrinsics.areEqual(this.proxy, dns.proxy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.proxyProtocol, dns.proxyProtocol)) {
                return false;
            } else if (this.proxyPort != dns.proxyPort) {
                return false;
            } else if (!Intrinsics.areEqual(this.proxyBootstrap, dns.proxyBootstrap)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.proxyExtras, dns.proxyExtras) && Intrinsics.areEqual(this.directResolver, dns.directResolver);
            }
        }
    }

    /**
     * A null bootstrap adds 0, which matches equals treating two nulls as equal.
     */
    public int hashCode() {
        int result = this.direct.hashCode();
        result = result * 31 + this.directProtocol.hashCode();
        result = result * 31 + Integer.hashCode(this.directPort);
        result = result * 31 + (this.directBootstrap == null ? 0 : this.directBootstrap.hashCode());
        result = result * 31 + this.directExtras.hashCode();
        result = result * 31 + this.proxy.hashCode();
        result = result * 31 + this.proxyProtocol.hashCode();
        result = result * 31 + Integer.hashCode(this.proxyPort);
        result = result * 31 + (this.proxyBootstrap == null ? 0 : this.proxyBootstrap.hashCode());
        result = result * 31 + this.proxyExtras.hashCode();
        result = result * 31 + this.directResolver.hashCode();
        return result;
    }

    public String toString() {
        return "RegionDns(direct=" + this.direct + ", directProtocol=" + this.directProtocol + ", directPort=" + this.directPort + ", directBootstrap=" + this.directBootstrap + ", directExtras=" + this.directExtras + ", proxy=" + this.proxy + ", proxyProtocol=" + this.proxyProtocol + ", proxyPort=" + this.proxyPort + ", proxyBootstrap=" + this.proxyBootstrap + ", proxyExtras=" + this.proxyExtras + ", directResolver=" + this.directResolver + ")";
    }
}
