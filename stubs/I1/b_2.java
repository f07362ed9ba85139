// Stands in for WorkManager's ConstraintsState.ConstraintsNotMet under a short name; a is the stop reason.
package I1;

public final class b_2 extends c_2 {
    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }
}
