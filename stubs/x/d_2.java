// Stands in for Compose's PagerState under the name x.d_2: the pager composes its current page of its pageCount pages; currentPage is
// observable state, and requestScrollToPage moves to a page at once (nothing scrolls in the plain tree).
package x;

public abstract class d_2 {
    private final androidx.compose.runtime.SnapshotMutableStateImpl<Integer> currentPage = new androidx.compose.runtime.SnapshotMutableStateImpl<>(0);

    public abstract int getPageCount();

    public int getCurrentPage() {
        return currentPage.getValue();
    }

    public void requestScrollToPage(int page) {
        currentPage.setValue(page);
    }
}
