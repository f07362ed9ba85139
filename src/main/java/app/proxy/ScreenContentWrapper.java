/*
 * Composable lambda that draws one rule row from the stored kind and content. The composer arrives
 * as the first argument; the second is only unboxed.
 */
package app.proxy;

import app.shared.model.PolicyEntry;

public final class ScreenContentWrapper implements f3.e_2 {
    public final int kind;
    public final PolicyEntry content;
    public final int changedFlags;

    public ScreenContentWrapper(int kind, PolicyEntry screenContent, int changedFlags) {
        this.kind = kind;
        this.content = screenContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is always set on the stored flags before J.b_2.A converts them.
        int changed = J.b_2.A(this.changedFlags | 1);
        PenetrationComponentsKt.RuleRow(this.kind, this.content);
        return kotlin.Unit.INSTANCE;
    }
}
