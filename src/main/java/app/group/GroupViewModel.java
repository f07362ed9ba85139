/*
 * The group screen's model as app.route.RouteLambda kind 7 reads it: memberStore, where a picked
 * member joins a group under a role. Nothing else in the tree shows this screen, so it holds only
 * the store that call needs.
 */
package app.group;

public final class GroupViewModel {
    public final GroupMemberStore memberStore = new GroupMemberStore();
}
