// Stands in for Compose's material3 Text (a plain text, b an annotated text): a Text node under the name G.j_2.
package G;

public final class j_2 {
    public static void a(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", text, modifier);
    }

    public static void b(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", String.valueOf(text), modifier);
    }
}
