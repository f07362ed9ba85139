// Stands in for Compose's LazyItemScope under the name list.ItemScope.
package list;

public interface ItemScope extends v.c_2 {
}
