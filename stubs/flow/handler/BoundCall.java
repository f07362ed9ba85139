// Stands in for the two lambdas of Compose's FontFamilyResolverImpl.resolve under the name flow.handler.BoundCall.
// Kind 11 (a TypefaceResolver and a TypefaceRequest) loads the request's typeface, given the completion callback;
// the stand-in draws nothing, so it is the platform typeface of the family with the request's weight and style.
// Kind 12 (a holder.LockedCache and a TypefaceRequest) is that callback: it stores a loaded result under the
// request, or drops the entry when the result is not loaded.
package flow.handler;

import android.graphics.Typeface;

import app.compose.style.FontFamily;
import app.compose.style.LoadedTypeface;
import app.compose.style.TypefaceRequest;

import holder.LockedCache;

import java.util.Map;

public final class BoundCall implements kotlin.jvm.functions.Function1 {
    private final int kind;
    private final Object owner;
    private final TypefaceRequest request;

    public BoundCall(int kind, Object owner, TypefaceRequest request) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 11) {
            Typeface family = request.fontFamily == FontFamily.Monospace ? Typeface.MONOSPACE : Typeface.DEFAULT;
            int weight = request.fontWeight == null ? 400 : request.fontWeight.weight;
            // Font style 1 is Italic.
            return new LoadedTypeface(Typeface.create(family, weight, request.fontStyle == 1));
        }
        LockedCache cache = (LockedCache) owner;
        LoadedTypeface result = (LoadedTypeface) arg;
        synchronized (cache.lock) {
            if (result.loaded) {
                ((Map) cache.entries).put(request, result);
            } else {
                ((Map) cache.entries).remove(request);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
