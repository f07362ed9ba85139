/*
 * The proxies page's group header (GroupHeader, a group's GroupInfo), whose body is not in the tree:
 * only ArgumentedLambda kind 2, its restart, calls it, so it draws nothing.
 */
package widgets;

public final class NodeWidgets {
    private NodeWidgets() {
    }

    public static void GroupHeader(Object group, androidx.compose.runtime.Composer composer, int changed) {
    }
}
