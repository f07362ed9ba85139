// Stands in for Compose foundation's SelectionContainer(modifier, content) under the name F.g0_2: c lays the content out under the modifier (the stand-in selects no text).
package F;

public final class g0_2 {
    public static void c(androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.Layouts.layout(composer, new androidx.compose.foundation.layout.PolicyImpl("SelectionContainer", null, null), modifier, () -> {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
