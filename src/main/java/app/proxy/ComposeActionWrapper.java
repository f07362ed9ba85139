/*
 * Composable lambda that shows the domain drill dialog with the stored title, subtitle, leading
 * icon, content and trailing action.
 */
package app.proxy;

import app.shared.model.NodeIcon;

public final class ComposeActionWrapper implements f3.e_2 {
    public final String title;
    public final f3.e_2 content;
    public final NodeIcon leading;
    public final String subtitle;
    public final f3.a_2 trailing;

    /**
     * The flags argument is accepted but never stored.
     */
    public ComposeActionWrapper(String title, String subtitle, NodeIcon leading, f3.e_2 content, f3.a_2 trailing, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.leading = leading;
        this.content = content;
        this.trailing = trailing;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // DomainDrillDialog is a Kotlin composable: it takes no composer or flags and reaches the
        // current composer itself.
        PenetrationComponentsKt.DomainDrillDialog(this.title, this.subtitle, this.leading, this.content, this.trailing);
        return kotlin.Unit.INSTANCE;
    }
}
