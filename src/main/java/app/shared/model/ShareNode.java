/*
 * Holds one shared node as an immutable value of six strings and a genVerified flag. The mask
 * constructor is the path the serializer takes: it requires tag and link and fills absent fields
 * with empty strings or false. The other two constructors build values directly. copy derives a
 * new node from an existing one field by field. Every path sets all seven fields once, and equals,
 * hashCode and toString all cover the same seven fields.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShareNode {
    public static final ShareNodeCompanion Companion = new ShareNodeCompanion();

    public final boolean genVerified;

    public final String tag;

    public final String link;

    public final String sid;

    public final String icon;

    public final String region;

    public final String gen;

    // Used by the serializer: the bits of mask mark which fields were present; tag and link are required.
    public ShareNode(int mask, String tag, String link, String sid, String icon, String region, String gen, boolean genVerified) {
        // Bits 0 and 1 (value 3) stand for tag and link and must both be set, so mask 2 (only
        // link) fails this check while 3 or 127 pass.
        if (3 != (mask & 3)) {
            E3.M_2.e(mask, 3, ShareNodeSerializer.instance.getDescriptor());
            throw null;
        }
        this.tag = tag;
        this.link = link;
        // The remaining bits follow field order: 4 sid, 8 icon, 16 region, 32 gen, 64 genVerified.
        // With mask 7, sid is kept, icon, region and gen become empty, and genVerified is false.
        if ((mask & 4) == 0) {
            this.sid = "";
        } else {
            this.sid = sid;
        }
        if ((mask & 8) == 0) {
            this.icon = "";
        } else {
            this.icon = icon;
        }
        if ((mask & 16) == 0) {
            this.region = "";
        } else {
            this.region = region;
        }
        if ((mask & 32) == 0) {
            this.gen = "";
        } else {
            this.gen = gen;
        }
        if ((mask & 64) == 0) {
            this.genVerified = false;
        } else {
            this.genVerified = genVerified;
        }
    }

    // Arguments whose bits are set in mask fall back to their defaults; region always starts empty.
    public ShareNode(int mask, String tag, String link, String sid, String icon, String gen, boolean genVerified) {
        // Here a set bit means use the default, the reverse of the serializer constructor: mask 36
        // (4|32) gives an empty sid and gen and keeps icon.
        this(tag, link, (mask & 4) != 0 ? "" : sid, (mask & 8) != 0 ? "" : icon, "", (mask & 32) != 0 ? "" : gen,
                (mask & 64) != 0 ? false : genVerified);
    }

    /**
     * Both the default-filling constructor and copy end here, so a new field must be added to this
     * parameter list.
     */
    public ShareNode(String tag, String link, String sid, String icon, String region, String gen, boolean genVerified) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(gen, "gen");
        this.tag = tag;
        this.link = link;
        this.sid = sid;
        this.icon = icon;
        this.region = region;
        this.gen = gen;
        this.genVerified = genVerified;
    }

    // Fields whose bits are set in mask are kept from shareNode; the icon is always kept and
    // genVerified becomes true unless its bit is set.
    public static ShareNode copy(ShareNode shareNode, String tag, String link, String sid, String region, String gen, int mask) {
        // Example: mask 3 keeps the old tag and link, takes sid, region and gen from the arguments
        // and, with bit 64 clear, sets genVerified true.
        String newTag = (mask & 1) != 0 ? shareNode.tag : tag;
        String newLink = (mask & 2) != 0 ? shareNode.link : link;
        String newSid = (mask & 4) != 0 ? shareNode.sid : sid;
        String newIcon = shareNode.icon;
        String newRegion = (mask & 16) != 0 ? shareNode.region : region;
        String newGen = (mask & 32) != 0 ? shareNode.gen : gen;
        boolean newGenVerified = (mask & 64) != 0 ? shareNode.genVerified : true;
        Intrinsics.checkNotNullParameter(newTag, "tag");
        Intrinsics.checkNotNullParameter(newLink, "link");
        Intrinsics.checkNotNullParameter(newSid, "sid");
        Intrinsics.checkNotNullParameter(newIcon, "icon");
        Intrinsics.checkNotNullParameter(newRegion, "region");
        Intrinsics.checkNotNullParameter(newGen, "gen");
        return new ShareNode(newTag, newLink, newSid, newIcon, newRegion, newGen, newGenVerified);
    }

    /**
     * Compares all seven fields in declaration order, so two nodes that differ only in genVerified
     * are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareNode)) {
            return false;
        }
        ShareNode shareNode = (ShareNode) obj;
        if (!Intrinsics.areEqual(this.tag,shareNode.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link,shareNode.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sid,shareNode.sid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon,shareNode.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region,shareNode.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gen,shareNode.gen)) {
            return false;
        }
        return this.genVerified == shareNode.genVerified;
    }

    public int hashCode() {
        // Folds the six strings with multiplier 31 in the same order as equals, then adds the
        // genVerified hash. A field added to equals must be added here too so that equal nodes
        // keep equal hashes.
        int hash = C2.a_2.b(C2.a_2.b(C2.a_2.b(C2.a_2.b(C2.a_2.b(this.tag.hashCode() * 31, 31, this.link), 31, this.sid), 31, this.icon),31, this.region), 31, this.gen);
        return Boolean.hashCode(this.genVerified) + hash;
    }

    public String toString() {
        // Produces ShareNode(tag=..., link=..., ..., genVerified=...) with the fields in
        // declaration order.
        StringBuilder builder = m1.a_2.d("ShareNode(tag=",this.tag, ", link=", this.link, ", sid=");
        m1.a_2.h(builder, this.sid, ", icon=", this.icon, ", region=");
        m1.a_2.h(builder, this.region, ", gen=", this.gen, ", genVerified=");
        return builder.append(this.genVerified).append(")").toString();
    }
}
