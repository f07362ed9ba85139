/*
 * Holds the static error-handler element used when TypefaceResolver builds its coroutine scope.
 */
package app.compose.style;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontFamilies {
    public static final DroppingExceptionHandler defaultFamily = new DroppingExceptionHandler(CoroutineExceptionHandler.Key);
}
