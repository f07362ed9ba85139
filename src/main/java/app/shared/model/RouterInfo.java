/*
 * Holds a router's id, name, LAN address, panel port and pub value. It is built either directly or
 * by RouterInfoSerializer through the mask constructor. getUrl builds an http URL from the LAN
 * address and port when both are usable. equals, hashCode and toString all cover the same five
 * fields.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RouterInfo {
    public static final RouterInfoCompanion Companion;
    public final String id;
    public final String name;
    public final String lan;
    public final int panelPort;
    public final String pub;

    static {
        Companion = new RouterInfoCompanion();
    }

    public RouterInfo(int panelPort, String id, String name, String lan, String pub) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lan, "lan");
        this.id = id;
        this.name = name;
        this.lan = lan;
        this.panelPort = panelPort;
        this.pub = pub;
    }

    // bit n of mask is set when field n was present in the decoded input
    public RouterInfo(int mask, String id, String name, String lan, int panelPort, String pub) {
        super();
        if (1 != (mask & 1)) {
            // throwMissingFieldException reports the missing id against the serializer's
            // descriptor and ends construction with an exception. The throw null after it is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, RouterInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        // Each clear bit selects the default: "" for the strings and 0 for panelPort. These are
        // exactly the values RouterInfoSerializer leaves out when writing.
        if ((mask & 2) == 0)
            this.name = "";
        else this.name = name;

        if ((mask & 4) == 0)
            this.lan = "";
        else this.lan = lan;

        if ((mask & 8) == 0)
            this.panelPort = 0;
        else this.panelPort = panelPort;
                    
        if ((mask & 16) == 0)
            this.pub = "";
        else this.pub = pub;
    }

    public final String getUrl() {
        String origLan = this.lan;
        if (origLan.length() != 0 && 1 <= this.panelPort && this.panelPort < 65536) {
            // IPv6 literals need brackets in a URL
            boolean containsColon = o3.n_2.o0(origLan, ':');
            String host = containsColon ? ("[" + origLan + "]") : origLan;

            return "http://" + host + ":" + this.panelPort;
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouterInfo)) return false;
        RouterInfo otherRouterInfo = (RouterInfo)other;

        if (!Intrinsics.areEqual(this.id, otherRouterInfo.id))
            return false;
        if (!Intrinsics.areEqual(this.name, otherRouterInfo.name))
            return false;
        if (!Intrinsics.areEqual(this.lan, otherRouterInfo.lan))
            return false;
        if (this.panelPort != otherRouterInfo.panelPort)
            return false;
        if (!Intrinsics.areEqual(this.pub, otherRouterInfo.pub))
            return false;

        return true;
    }

    public final int hashCode() {
        // A 31-multiplier fold over id, name, lan, panelPort and pub, the same fields equals
        // compares.
        int hc1 = (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.lan.hashCode()) * 31) + this.panelPort;

        return (hc1 * 31) + (this.pub == null ? 0 : this.pub.hashCode());
    }

    @Override
    public final String toString() {
        return "RouterInfo(id=" + this.id + ", name=" + this.name + ", lan=" + this.lan + ", panelPort=" + this.panelPort + ", pub=" + this.pub + ")";
    }
}
