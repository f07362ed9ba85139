// Stands in for Compose's material3 Icon: an Icon node with its content description under the name material.IconText.
package material;

public final class IconText {
    public static void icon(Object painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Icon", null, modifier).contentDescription = contentDescription;
    }
}
