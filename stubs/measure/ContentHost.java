// Stands in for Compose's SubcomposeLayout: a node whose measure block runs once, composing its slots inside it under the name measure.ContentHost.
package measure;

public final class ContentHost {
    @SuppressWarnings("unchecked")
    public static void subcompose(androidx.compose.ui.Modifier modifier, Object measurePolicy, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Layouts.layout(composer, new androidx.compose.foundation.layout.PolicyImpl("SubcomposeLayout", null, null), modifier, () -> {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) measurePolicy).invoke(new androidx.compose.ui.layout.SubcomposeScope(composer),
                    new P0.a_2(P0.b_2.b(0, 0, 15)));
            return kotlin.Unit.INSTANCE;
        });
    }
}
