// Stands in for the exchange (request and response) of an outside request pipeline that app.intercept.Interceptor receives (known only by that use).
package pipeline;

public interface Exchange {
}
