// Stands in for Compose foundation's ContextMenuPopup (c) and the ContextMenuScope its builder gets under the name o.o_2: c composes a popup node (dismissed by back through onDismiss) whose content is what the builder adds.
package o;

public final class o_2 {
    public static void c(h_2 position, f3.a_2 onDismiss, f3.c_2 builder, J.o_2 composer, int changed) {
        o_2 scope = new o_2();
        androidx.compose.ui.window.Windows.window(composer, "Popup", onDismiss, true, () -> {
            builder.invoke(scope);
            return kotlin.Unit.INSTANCE;
        });
    }
}
