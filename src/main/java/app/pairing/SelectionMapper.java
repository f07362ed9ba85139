/*
 * Small callbacks in one class; kind selects which one runs. Kinds 14 and 15 open and close a
 * dialog by setting its shown-state to true or false. ProfileManager's entry mapper, which turns
 * a router bundle's source and its selections into the "entry" object, is the subclass
 * StoreCallback that SyncManager installs; apply here has no kind to run.
 */
package app.pairing;

import J.Z_2;

public class SelectionMapper implements f3.a_2 {
    public final Object state;
    public final int kind;

    public SelectionMapper(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                ((Z_2) this.state).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((Z_2) this.state).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectionMapper kind " + this.kind + " takes no call without arguments");
        }
    }

    public Object apply(Object source, Object selections) {
        throw new IllegalStateException("SelectionMapper kind " + this.kind + " maps no selections");
    }
}
