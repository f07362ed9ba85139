/*
 * One page handed to an ItemListState: the composable content that PageStates.renderItems draws.
 */
package app.ui.screen;

public final class PageEntry {
    public final R.d_2 content;

    public PageEntry(R.d_2 content) {
        this.content = content;
    }
}
