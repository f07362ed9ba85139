/*
 * Shared factory that gives each interaction source its own new ProgressRingNode.
 */
package app.ui.screen;

import kotlin.jvm.internal.Intrinsics;

public final class NoIndicationFactory implements n.Y_2 {
    public static final NoIndicationFactory INSTANCE = new NoIndicationFactory();

    @Override
    public final s0.l_2 a(r.g_2 interactionSource) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        return new ProgressRingNode(interactionSource);
    }

    /**
     * Identity equality combined with a constant hash of 0 keeps equals and hashCode consistent
     * for INSTANCE and for any other instance.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
