// Stands in for WorkManager's StartStopToken: one start of the work spec with this id.
package tokens;

public final class StartToken {
    public final String id;

    public StartToken(String id) {
        this.id = id;
    }
}
