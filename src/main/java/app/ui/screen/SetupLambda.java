/*
 * Deferred two-argument UI call that picks one of three renderers by variant, and each constructor
 * fixes that variant: 0 for a confirm dialog built from strings, 1 for a proxy group sub-header, 2
 * for a proxy lane row. primary, secondary and content are stored as loose types and cast back in
 * e to what the matching constructor accepted, so a variant must always come with its own field
 * types. Only the composer argument is read, and the flags are always J.b_2.A(1).
 */
package app.ui.screen;

import app.proxy.GroupInfo;
import app.proxy.ProxyGroupPanel;
import app.proxy.ProxyRow;

public final class SetupLambda implements f3.e_2 {
    public final int variant;
    /**
     * Holds a ProxyGroupPanel for variants 1 and 2 and a String for variant 0.
     */
    public final Object primary;
    /**
     * Holds a GroupInfo in variant 1, a ProxyRow in variant 2 and a String in variant 0.
     */
    public final Object secondary;
    public final boolean enabled;
    public final String label;
    public final f3.a_2 onClick;
    /**
     * Holds an f3.a_2 for variants 0 and 1 but an f3.c_2 for variant 2, matching the casts in e.
     */
    public final kotlin.Function content;

    public SetupLambda(ProxyGroupPanel panel, GroupInfo groupInfo, boolean enabled, String label, f3.a_2 onClick, f3.a_2 content, int mask) {
        variant = 1;
        this.primary = panel;
        this.secondary = groupInfo;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
    }

    /**
     * Parameter order differs from the other constructors: label comes before row, and content
     * comes before onClick.
     */
    public SetupLambda(ProxyGroupPanel panel, String label, ProxyRow row, boolean enabled, f3.c_2 content, f3.a_2 onClick, int mask) {
        variant = 2;
        this.primary = panel;
        this.label = label;
        this.secondary = row;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
    }

    public SetupLambda(String label, String primary, String secondary, boolean enabled, f3.a_2 onClick, f3.a_2 content, int mask) {
        variant = 0;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object e(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    String primary = (String) this.primary;
                    String secondary = (String) this.secondary;
                    f3.a_2 content = (f3.a_2) this.content;
                    J.o_2 composer = (J.o_2) o;
                    int flags = J.b_2.A(1);
                    DialogComponents.showConfirmDialogWithState(label, primary, secondary, enabled, onClick, content, composer, flags);
                    break;
                }
            case 1:
                {
                    ProxyGroupPanel panel = (ProxyGroupPanel) this.primary;
                    GroupInfo groupInfo = (GroupInfo) this.secondary;
                    f3.a_2 content = (f3.a_2) this.content;
                    J.o_2 composer = (J.o_2) o;
                    int flags = J.b_2.A(1);
                    panel.renderSubHeader(groupInfo, enabled, label, onClick, content, (runtime.TreeComposer) composer, flags);
                    break;
                }
            // Only variant 2 reaches this default branch, since the constructors set no other
            // value.
            default:
                {
                    ProxyGroupPanel panel = (ProxyGroupPanel) this.primary;
                    ProxyRow row = (ProxyRow) this.secondary;
                    f3.c_2 content = (f3.c_2) this.content;
                    J.o_2 composer = (J.o_2) o;
                    int flags = J.b_2.A(1);
                    panel.renderLane(label, row, enabled, (functions.Callback) content, onClick, (runtime.TreeComposer) composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
