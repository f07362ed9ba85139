/*
 * The result of ActionDispatcher's DisposableEffect cases: kind 2 (case 11) takes back out of the
 * ItemListState the ComposableWrapper that the effect added at setup. Kind 3 (case 22, a sync
 * manager and a set, nothing changed at setup): what it undoes is not in the tree and no caller
 * makes one, so it does nothing.
 */
package flow.handler;

import androidx.compose.runtime.DisposableEffectResult;

public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object value;

    public EffectDisposer(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            ((app.ui.screen.ItemListState) target).items.remove(value);
        }
    }
}
