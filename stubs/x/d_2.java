// Stands in for Compose's PagerState under the name x.d_2: the pager composes each of its pageCount pages.
package x;

public abstract class d_2 {
    public abstract int getPageCount();
}
