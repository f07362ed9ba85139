// Stands in for WorkManager's DefaultRunnableScheduler (a holder of the Handler that delayed work is posted on) under the name flow.handler.AutofillHost.
package flow.handler;

public final class AutofillHost {
    public final Object handler;

    public AutofillHost(Object handler) {
        this.handler = handler;
    }
}
