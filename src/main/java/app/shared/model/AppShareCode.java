/*
 * A share code (openbox://share?...) as ShareLinkParser.shareCode reads it: the v=1 proxy link, the
 * router, the node's short id and icon, the v=2 session token and name, and the node's gen (the g
 * parameter). SyncManager reads link, router, sid, session and gen.
 */
package app.shared.model;

public final class AppShareCode {
    public final String link;
    public final RouterInfo router;
    public final String sid;
    public final String icon;
    public final String session;
    public final String name;
    public final String gen;

    public AppShareCode(String link, RouterInfo router, String sid, String icon, String session, String name, String gen) {
        this.link = link;
        this.router = router;
        this.sid = sid;
        this.icon = icon;
        this.session = session;
        this.name = name;
        this.gen = gen;
    }

    // A set bit of defaults leaves that field empty: 16 the session, 32 the name, 64 the gen.
    public AppShareCode(String link, RouterInfo router, String sid, String icon, String gen, int defaults) {
        this(link, router, sid, icon, "", "", (defaults & 64) != 0 ? "" : gen);
    }

    @Override
    public String toString() {
        return "AppShareCode(link=" + this.link + ", router=" + this.router + ", sid=" + this.sid + ", icon=" + this.icon
                + ", session=" + this.session + ", name=" + this.name + ", gen=" + this.gen + ")";
    }
}
