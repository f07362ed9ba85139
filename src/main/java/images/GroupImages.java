/*
 * A node's icon at a given width and height: the other name of app.ui.icon.SizeModifiers.NodeIconView,
 * which draws it.
 */
package images;

public final class GroupImages {
    private GroupImages() {
    }

    public static void icon(app.shared.model.NodeIcon icon, androidx.compose.ui.Modifier modifier, float width, float height,
            J.o_2 composer, int changed, int defaults) {
        app.ui.icon.SizeModifiers.NodeIconView(icon, modifier, width, height, composer, changed, defaults);
    }
}
