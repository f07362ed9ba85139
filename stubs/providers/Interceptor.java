// Stands in for Compose's BringIntoViewParent under the short name Interceptor (the tree's app.intercept.Interceptor is
// another thing of that name): handle(child, bounds, continuation) is bringChildIntoView; shouldClip says whether the
// bounds are clipped to the parent.
package providers;

public interface Interceptor {
    Object handle(layoutnodes.Coordinator child, BoundsProvider provider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    boolean shouldClip();
}
