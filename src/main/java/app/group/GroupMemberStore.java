/*
 * The members added to groups, each with its role, in the order they were added (the store behind
 * GroupViewModel.memberStore).
 */
package app.group;

import java.util.ArrayList;
import java.util.List;

public final class GroupMemberStore {
    /** One entry per add: group id, member and role. */
    public final List<String[]> members = new ArrayList<>();

    public void add(String groupId, String member, String role) {
        members.add(new String[] {groupId, member, role});
    }
}
