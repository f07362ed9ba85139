// Stands in for WorkManager's NetworkRequestCompat (a holder of an optional NetworkRequest) under the name merging.InputMerger.
package merging;

public final class InputMerger {
    public static final InputMerger DEFAULT = new InputMerger(null);

    public final Object networkRequest;

    public InputMerger(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
