// Stands in for Compose foundation's ContextMenuState.Status.Open under the name o.l_2: a is the packed offset the menu opens at.
package o;

public final class l_2 extends m_2 {
    public final long a;

    public l_2(long offset) {
        this.a = offset;
    }
}
