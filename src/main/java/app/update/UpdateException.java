/*
 * An IOException whose message is built by m0 from the failures, each rendered with
 * UpdateCallbacks(2) and separated by "; ".
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;

public final class UpdateException extends IOException {
    public UpdateException(List failures) {
        super(CollectionsKt.joinToString(failures, "; ", "", "", -1, "...", new UpdateCallbacks(2)));
        Intrinsics.checkNotNullParameter(failures, "failures");
    }
}
