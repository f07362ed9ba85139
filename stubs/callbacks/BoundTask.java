// Stands in for a lambda of Compose's FontFamilyResolverImpl under the name callbacks.BoundTask: kind 6
// (createDefaultTypeface) loads a request's typeface with its family left out, through the resolver it is built with.
package callbacks;

import app.compose.style.TypefaceRequest;
import app.compose.style.TypefaceResolver;

public final class BoundTask implements kotlin.jvm.functions.Function1 {
    private final int kind;
    private final TypefaceResolver resolver;

    public BoundTask(int kind, TypefaceResolver resolver) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object arg) {
        TypefaceRequest request = (TypefaceRequest) arg;
        return resolver.loadTypeface(new TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)).getValue();
    }
}
