/*
 * Links one CoordinatesState to a shared StateBox so the box points at whichever store is focused,
 * together with that store's latest bounds. Variant 0 returns a DisposeLambda over both objects.
 * Variant 1 reacts to focus changes, and any other variant records new layout coordinates.
 */
package app.ui.screen;

import app.ui.effect.DisposeLambda;
import kotlin.jvm.internal.Intrinsics;

public final class EffectLambda implements f3.c_2 {
    public final int variant;
    public final StateBox $holder;
    public final CoordinatesState $store;

    /**
     * This constructor always selects variant 0; note that the other constructor takes store
     * before holder.
     */
    public EffectLambda(StateBox holder, CoordinatesState store) {
        variant = 0;
        this.$holder = holder;
        this.$store = store;
    }

    public EffectLambda(CoordinatesState store, StateBox holder, int variant) {
        this.variant = variant;
        this.$store = store;
        this.$holder = holder;
    }

    @Override
    public final Object g(Object o) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((J.F_2) o, "$this$DisposableEffect");
                return new DisposeLambda(1, this.$holder, this.$store);
            case 1:
                {
                    a0.s_2 state = (a0.s_2) o;
                    Intrinsics.checkNotNullParameter(state, "state");
                    boolean focused = state.b();
                    CoordinatesState store = this.$store;
                    store.focused = focused;
                    boolean isFocused = state.b();
                    StateBox holder = this.$holder;
                    if (isFocused) {
                        // bounds is still null if no coordinates have arrived yet, and the box
                        // then gets a null state.
                        b0.b_2 bounds = store.bounds;
                        holder.getClass();
                        holder.value = store;
                        holder.state = bounds;
                    } else {
                        holder.getClass();
                        // Only clear the holder if it still points at this store
                        if (holder.value == store) {
                            holder.value = null;
                            holder.state = null;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    q0.r_2 coords = (q0.r_2) o;
                    Intrinsics.checkNotNullParameter(coords, "coords");
                    // Bounds are stored every time, focused or not, so a later focus change can
                    // publish the latest value.
                    b0.b_2 boundsInRoot = q0.X_2.e(coords);
                    CoordinatesState store = this.$store;
                    store.bounds = boundsInRoot;
                    // Only a focused store updates the box; others just keep their own bounds.
                    if (store.focused) {
                        StateBox holder = this.$holder;
                        holder.getClass();
                        holder.value = store;
                        holder.state = boundsInRoot;
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
