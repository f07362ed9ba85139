// Stands in for Compose's LazyItemScope under the name app.lazy.ItemScope.
package app.lazy;

public interface ItemScope extends v.c_2 {
}
