// Stands in for Compose's scrolling under the name widgets.UiKit: rememberScroll is rememberScrollState(),
// verticalScroll is Modifier.verticalScroll(state).
package widgets;

public final class UiKit {
    private UiKit() {
    }

    public static androidx.compose.foundation.ScrollState rememberScroll(J.o_2 composer) {
        return androidx.compose.foundation.FoundationKt.rememberScrollState(0);
    }

    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.FoundationKt.verticalScroll(modifier, state, true);
    }
}
