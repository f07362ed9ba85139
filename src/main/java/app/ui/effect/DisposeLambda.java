/*
 * The result of EffectLambda's DisposableEffect (kind 1): when the store leaves the composition,
 * the shared StateBox is cleared if it still points at that store, as EffectLambda does when the
 * store loses focus.
 */
package app.ui.effect;

import androidx.compose.runtime.DisposableEffectResult;
import app.ui.screen.CoordinatesState;
import app.ui.screen.StateBox;

public final class DisposeLambda implements DisposableEffectResult {
    public final int kind;
    public final StateBox holder;
    public final CoordinatesState store;

    public DisposeLambda(int kind, StateBox holder, CoordinatesState store) {
        this.kind = kind;
        this.holder = holder;
        this.store = store;
    }

    @Override
    public void dispose() {
        if (holder.value == store) {
            holder.value = null;
            holder.state = null;
        }
    }
}
