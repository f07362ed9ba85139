// Stands in for WorkManager's DefaultRunnableScheduler (a holder of the Handler that delayed work is posted on) under the name flow.handler.AutofillHost; the VPN's platform also hands one to the kernel as its LocalDNSTransport; a draw context's host (handler the app.compose.draw.DrawContext) is one, whose setAlphaLayer is rotate(degrees, pivot).
package flow.handler;

public final class AutofillHost implements com.norletor.app.kernel.libbox.LocalDNSTransport {
    public final Object handler;

    public AutofillHost(Object handler) {
        this.handler = handler;
    }

    /** On a draw context's host, rotate(degrees, pivot): the stand-in canvas draws nothing, so nothing turns. */
    public void setAlphaLayer(float degrees, long pivot) {
    }
}
