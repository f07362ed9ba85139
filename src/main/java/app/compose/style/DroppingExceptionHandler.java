/*
 * Context element keyed by the given ContextKey that implements ErrorHandler without adding
 * behavior of its own.
 */
package app.compose.style;

import context.ContextElementBase;
import context.ContextKey;

import coroutines.ErrorHandler;

public final class DroppingExceptionHandler extends ContextElementBase implements ErrorHandler {
    public DroppingExceptionHandler(ContextKey key) {
        super(key);
    }
}
