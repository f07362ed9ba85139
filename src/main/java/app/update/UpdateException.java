/*
 * An IOException whose message is built by m0 from the failures, each rendered with
 * UpdateLambda(2) and separated by "; ".
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import R2.CollectionsKt;
import java.io.IOException;
import java.util.List;

public final class UpdateException extends IOException {
    public UpdateException(List failures) {
        Intrinsics.checkNotNullParameter(failures, "failures");
        super(CollectionsKt.m0(failures, "; ", null, null, new UpdateLambda(2), 30));
    }
}
