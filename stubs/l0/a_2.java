// Stands in for Compose's NestedScrollConnection under the name l0.a_2.
package l0;

public interface a_2 {
}
