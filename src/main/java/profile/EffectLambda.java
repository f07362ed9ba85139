/*
 * Disposable effect of PageStates.renderPage (kind 11): adds the page entry to the hosting
 * ItemListState while the page is in the composition and removes it when the page leaves.
 */
package profile;

import androidx.compose.runtime.DisposableEffectResult;
import app.ui.screen.ItemListState;
import app.ui.screen.PageEntry;

public final class EffectLambda implements f3.c_2 {
    public final int kind;
    public final ItemListState state;
    public final PageEntry entry;

    public EffectLambda(int kind, ItemListState state, PageEntry entry) {
        this.kind = kind;
        this.state = state;
        this.entry = entry;
    }

    @Override
    public final Object g(Object scope) {
        ItemListState state = this.state;
        PageEntry entry = this.entry;
        state.items.add(entry);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                state.items.remove(entry);
            }
        };
    }
}
