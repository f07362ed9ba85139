// Stands in for Compose's key-input modifiers under the name androidx.compose.ui.input.key.a_2: b is Modifier.onKeyEvent(onKeyEvent), a plain element holding the handler (the plain Compose sends no key events).
package androidx.compose.ui.input.key;

public final class a_2 {
    private a_2() {
    }

    public static androidx.compose.ui.CombinedModifier b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("onKeyEvent", java.util.Collections.singletonList(onKeyEvent)));
    }
}
