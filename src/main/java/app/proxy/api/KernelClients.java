/*
 * Builds a ProxyApiClient for a given KernelEndpoint, throwing on a null endpoint, and exposes a
 * shared LookupLogger produced through CursorUtils.lazy.
 */
package app.proxy.api;

import app.contentfilter.CursorUtils;
import app.tunnel.state.KernelEndpoint;
import app.update.UpdateCallbacks;
import app.lookup.LookupLogger;
import kotlin.jvm.internal.Intrinsics;

public abstract class KernelClients {
    public static final LookupLogger lazyInstance = CursorUtils.create(new UpdateCallbacks(22));

    public static final ProxyApiClient create(KernelEndpoint kernelEndpoint) {
        Intrinsics.checkNotNullParameter(kernelEndpoint, "endpoint");
        return new ProxyApiClient(kernelEndpoint);
    }
}
