/*
 * Describes one fetch: a non-null target, an optional url, a manual flag, the CompletableDeferred it was
 * given, and its own cancelled state flow.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FetchTarget {
    public final kotlinx.coroutines.CompletableDeferred closeScope;
    /**
     * Each instance creates its own flow, which starts at false.
     */
    public final MutableStateFlow cancelled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final String target;
    public final boolean manual;
    public final String url;

    public FetchTarget(String str, String str2, boolean z, kotlinx.coroutines.CompletableDeferred scope) {
        Intrinsics.checkNotNullParameter(str, "target");
        this.target = str;
        this.url = str2;
        this.manual = z;
        this.closeScope = scope;
    }
}
