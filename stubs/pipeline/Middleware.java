// Stands in for the middleware type of an outside request pipeline that app.intercept.Interceptor extends (known only by that use).
package pipeline;

public interface Middleware {
}
