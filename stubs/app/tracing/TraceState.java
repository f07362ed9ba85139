// Stands in for androidx.tracing.Trace under the name app.tracing.TraceState: isEnabled asks
// Android's own Trace.
package app.tracing;

public final class TraceState {
    private TraceState() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
