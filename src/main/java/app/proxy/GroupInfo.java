/*
 * Immutable group record. The id and the member list go through Intrinsics.checkNotNullParameter when it is built; the
 * label does not.
 */
package app.proxy;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInfo {
    public final String groupId;
    public final String label;
    public final List members;

    public GroupInfo(String id, String label, List members) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(members, "members");
        this.groupId = id;
        this.label = label;
        this.members = members;
    }
}
