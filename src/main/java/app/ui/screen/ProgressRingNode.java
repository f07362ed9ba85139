/*
 * Draws an overlay across the node after calling drawScope.a(). The overlay's alpha comes from
 * progress, which starts at 0 and is created with 0.01 as an argument. On attach, the node
 * launches SceneLauncher with itself in the node's scope.
 */
package app.ui.screen;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRingNode extends V.o_2 implements s0.p_2 {
    public final r.g_2 interactionSource;
    public final m.c_2 progress;

    public ProgressRingNode(r.g_2 interactionSource) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        this.interactionSource = interactionSource;
        this.progress = new m.c_2(Float.valueOf(0.0F), m.m0_2.a, Float.valueOf(0.01F), 8);
    }

    @Override
    public final void u(s0.I_2 drawScope) {
        drawScope.a();
        float alpha = ((Number) this.progress.d()).floatValue();
        // At alpha 0 the overlay draw is skipped entirely.
        if (alpha > 0.0F) {
            e0.d_2.Q(drawScope, c0.n_2.b(alpha, c0.n_2.b), 0L, drawScope.e.c(), null, 122);
        }
    }

    @Override
    public final void x0() {
        r3.B_2.x(this.t0(), null, null, new SceneLauncher(this), 3);
    }
}
