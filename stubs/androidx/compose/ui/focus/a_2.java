// Stands in for Compose's focus modifiers under the name androidx.compose.ui.focus.a_2: a is Modifier.focusRequester(requester), b Modifier.onFocusChanged(block), plain elements (the plain Compose has no focus system).
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() {
    }

    public static androidx.compose.ui.CombinedModifier a(androidx.compose.ui.Modifier modifier, a0.p_2 focusRequester) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("focusRequester", java.util.Collections.singletonList(focusRequester)));
    }

    public static androidx.compose.ui.CombinedModifier b(androidx.compose.ui.Modifier modifier, Object onFocusChanged) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("onFocusChanged", java.util.Collections.emptyList()));
    }
}
