// Stands in for Compose's pointer-input coroutine start: runs a gesture block until it waits for input.
package androidx.compose.ui.input.pointer;

public final class PointerBlocks {
    public static void start(PointerInputEventHandler handler, m0.v_2 scope) {
        handler.invoke(scope, new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }
}
