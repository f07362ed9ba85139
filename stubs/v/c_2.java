// Stands in for Compose's LazyItemScope under the name v.c_2.
package v;

public interface c_2 {
}
