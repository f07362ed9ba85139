// Stands in for WorkManager's NetworkRequestCompat (a holder of an optional NetworkRequest) under the name merging.InputMerger (the same type as N1.e_2).
package merging;

public final class InputMerger implements N1.e_2 {
    public static final InputMerger DEFAULT = new InputMerger(null);

    public final Object networkRequest;

    public InputMerger(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
