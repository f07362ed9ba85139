// Stands in for Compose's LazyListState under the name v.s_2.
package v;

public abstract class s_2 {
}
