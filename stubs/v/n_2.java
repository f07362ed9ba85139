// Stands in for Compose's LazyListItemInfo under the name v.n_2: a is the item's index (androidx.compose.foundation.lazy.LazyListItemInfo extends it).
package v;

public class n_2 {
    public final int a;

    public n_2(int index) {
        this.a = index;
    }
}
