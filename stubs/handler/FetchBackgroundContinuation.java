// Stands in for the next handler of an outside request pipeline that app.intercept.Interceptor receives (known only by that use), under the name handler.FetchBackgroundContinuation.
package handler;

public interface FetchBackgroundContinuation {
}
