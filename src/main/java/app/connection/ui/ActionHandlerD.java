/*
 * Replays a text, an enabled flag and a timeout into one of two composables, chosen by kind.
 */
package app.connection.ui;

public final class ActionHandlerD implements f3.e_2 {
    public final int changed;
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final long timeout;
    public final int kind;

    public ActionHandlerD(String str, boolean z, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.label = str;
        this.enabled = z;
        this.timeout = j;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        J.o_2 z = (J.o_2) obj;
        ((Integer) obj2).getClass();

        // kind 0 draws through showLabel and every other value draws through showCaption. Both
        // pass flags with its lowest bit set through J.b_2.A and pass changed unchanged. obj2 must
        // be a non-null Integer.
        switch (kind) {
            default:
                int i = J.b_2.A(this.flags | 1);
                RouteComposables.showCaption(this.label, this.enabled, this.timeout, z, i, this.changed);
                return kotlin.Unit.INSTANCE;
            case 0:
                int j =  J.b_2.A(this.flags | 1);
                RouteComposables.showLabel(this.label, this.enabled, this.timeout, z, j, this.changed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
