// Stands in for Compose's LazyListState under the name lazylist.ListState (LazyListState extends it).
package lazylist;

public abstract class ListState extends v.s_2 {
}
