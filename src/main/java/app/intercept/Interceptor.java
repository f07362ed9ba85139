/*
 * Middleware contract whose single intercept call receives an exchange, a fetch handler and a
 * continuation, and returns an Object.
 */
package app.intercept;

import handler.FetchBackgroundContinuation;

import pipeline.Exchange;
import pipeline.Middleware;

public interface Interceptor extends Middleware {
    Object intercept(Exchange exchange, FetchBackgroundContinuation handler, W2.c_2 continuation);
}
