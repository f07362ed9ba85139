// Stands in for Compose's DropdownMenu (a popup at an anchor) under the name components.Popups: a Popup window node.
package components;

public final class Popups {
    private Popups() {
    }

    public static void dropdown(Object anchor, Object onDismissRequest, Object content, androidx.compose.runtime.Composer composer, int changed) {
        // The menu's content is a composable of its column scope, the composer and the changed flags.
        androidx.compose.ui.window.Windows.window(composer, "Popup", onDismissRequest, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changedFlags) ->
                composable.Fn.f3(content).invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, c, changedFlags));
    }
}
