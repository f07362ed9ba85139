/*
 * Loads launcher-app icons for the app lists: loadIcon runs LoadAppIconFn on the IO dispatcher,
 * which scales the package's icon to a square of iconSize pixels (48dp), or gives null.
 */
package app.search;

import android.content.Context;

import app.core.IconLoadContinuation;
import app.core.LoadAppIconFn;

public final class SearchQuery implements app.contentfilter.SearchQuery {
    public final Context context;
    public final int iconSize;

    public SearchQuery(Context context) {
        this.context = context;
        this.iconSize = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    /** Suspends until the icon of the package named is loaded; null when it has none. */
    public final Object loadIcon(String name, kotlin.coroutines.Continuation continuation) {
        IconLoadContinuation frame;
        if (continuation instanceof IconLoadContinuation && (((IconLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (IconLoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IconLoadContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            frame.name = name;
            frame.label = 1;
            result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new LoadAppIconFn(this, name, null), frame);
            if (result == suspended) {
                return suspended;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
