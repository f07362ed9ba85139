/*
 * Adapts NavComponents.IconLabel to a two-argument callback. The composer comes from the first
 * argument, the second is unboxed and ignored, changedFlags with its lowest bit set go through
 * J.b_2.A, and defaultFlags pass unchanged; the other four captures are forwarded as stored.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final X3.e_2 content;
    public final int changedFlags;
    public final long color;
    public final int defaultFlags;
    public final V.p_2 modifier;
    public final String tag;

    public ComposableCallWrapper(X3.e_2 content, String tag, V.p_2 modifier, long color, int changedFlags, int defaultFlags) {
        this.content = content;
        this.tag = tag;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        J.o_2 it = (J.o_2) composer;
        ((Integer) changed).intValue();
        int changedInstance = J.b_2.A(this.changedFlags | 1);
        NavComponents.IconLabel(this.content, this.tag, (ui.Modifier) this.modifier, this.color, (runtime.Composer) it, changedInstance, defaultFlags);
        return Unit.INSTANCE;
    }
}
