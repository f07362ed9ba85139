// Stands in for Compose's OverscrollEffect under the name n.m_2.
package n;

public interface m_2 {
}
