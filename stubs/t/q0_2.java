// Stands in for Compose foundation layout's composed inset-padding factories under the name t.q0_2 (kind 3 is the top
// bar's, statusBarsPadding's): each makes the windowInsetsPadding element of t.p0_2 on the modifier it is given.
package t;

public final class q0_2 implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public q0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return androidx.compose.ui.CombinedModifier.with((androidx.compose.ui.Modifier) modifier,
                new androidx.compose.ui.PlainElement("windowInsetsPadding", java.util.Collections.emptyList()));
    }
}
