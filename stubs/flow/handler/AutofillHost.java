// Stands in for WorkManager's DefaultRunnableScheduler (a holder of the Handler that delayed work is posted on) under the name flow.handler.AutofillHost; the VPN's platform also hands one to the kernel as its LocalDNSTransport.
package flow.handler;

public final class AutofillHost implements com.norletor.app.kernel.libbox.LocalDNSTransport {
    public final Object handler;

    public AutofillHost(Object handler) {
        this.handler = handler;
    }
}
