// Stands in for Compose foundation's ContextMenuState.Status under the name o.m_2; CLOSED is Status.Closed, o.l_2 is Status.Open.
package o;

public class m_2 {
    public static final m_2 CLOSED = new m_2();
}
