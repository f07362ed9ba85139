// Stands in for Compose's DropdownMenu (a popup at an anchor) under the name components.Popups: a Popup window node.
package components;

public final class Popups {
    private Popups() {
    }

    public static void dropdown(Object anchor, Object onDismissRequest, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.window.Windows.window(composer, "Popup", onDismissRequest, content);
    }
}
