/*
 * Context element keyed by the given key that implements CoroutineExceptionHandler and drops every
 * exception it is handed.
 */
package app.compose.style;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DroppingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public DroppingExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
