/*
 * Immutable group record. The id and the member list go through g3.i_2.e when it is built; the
 * label does not.
 */
package app.proxy;

import java.util.List;

public final class GroupInfo {
    public final String groupId;
    public final String label;
    public final List members;

    public GroupInfo(String id, String label, List members) {
        g3.i_2.e(id, "id");
        g3.i_2.e(members, "members");
        this.groupId = id;
        this.label = label;
        this.members = members;
    }
}
