/*
 * Looks up an installed package's icon and scales it to a square of searchQuery.iconSize. e()
 * makes a fresh copy through j(), which keeps the scope argument, and runs l() on that copy. l()
 * asks the PackageManager for the application icon and passes it with the size to Q3.c_2.L. Any
 * error becomes a null result instead of being thrown.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.search.SearchQuery;
import kotlin.jvm.internal.Intrinsics;

public final class LoadAppIconFn extends W2.i_2 implements f3.e_2 {
    public Object scope;
    public final SearchQuery searchQuery;
    public final String packageName;

    public LoadAppIconFn(SearchQuery searchQuery, String packageName, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchQuery = searchQuery;
        this.packageName = packageName;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Each call works on a new instance from j(), so the stored scope is never shared between
        // calls.
        return ((LoadAppIconFn) j((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        LoadAppIconFn loadAppIconFn = new LoadAppIconFn(this.searchQuery, this.packageName, continuation);
        loadAppIconFn.scope = obj;
        return loadAppIconFn;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SearchQuery searchQuery = this.searchQuery;
        String str = this.packageName;
        // Throwable is caught, so an unknown package (NameNotFoundException) and errors from
        // scaling are both wrapped by ResultKt.createFailure. The check below turns that wrapped value into
        // null.
        try {
            Drawable applicationIcon = ((Context) searchQuery.context).getPackageManager().getApplicationIcon(str);
            Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
            // One size serves both width and height; for example, an iconSize of 96 requests a 96
            // by 96 result.
            int i = searchQuery.iconSize;
            obj = Q3.c_2.L(applicationIcon, i, i);
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        // A failed lookup yields no icon.
        if (obj instanceof kotlin.Result.Failure) {
            obj = null;
        }
        return obj;
    }
}
