// Stands in for Compose foundation's ContextMenuState under the name o.n_2: a is its status (o.m_2) as observable state, closed at first.
package o;

public final class n_2 {
    public final J.Z_2 a = J.b_2.t(m_2.CLOSED);
}
