/*
 * A three-argument coroutine step that forwards a float to $callback. c builds a new instance
 * carrying the float and the given continuation, then runs its l at once; l boxes the value and
 * calls the callback.
 */
package app.ui.screen;

public final class FloatCallbackCollector extends W2.i_2 implements f3.f_2 {
    /**
     * Set by c on the new instance before l runs; the instance this is called on never changes.
     */
    public float value;
    public final f3.c_2 $callback;

    public FloatCallbackCollector(kotlin.coroutines.Continuation continuation, f3.c_2 callback) {
        super(3, continuation);
        this.$callback = callback;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        float f = ((Number) o1).floatValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        FloatCallbackCollector floatCallbackCollector = new FloatCallbackCollector(continuation, $callback);
        floatCallbackCollector.value = f;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        floatCallbackCollector.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        float value = this.value;
        Float boxed = new Float(value);
        $callback.g(boxed);
        return kotlin.Unit.INSTANCE;
    }
}
