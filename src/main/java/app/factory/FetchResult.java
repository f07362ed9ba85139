/*
 * The router's answer to a fetch request.
 */
package app.factory;

public interface FetchResult {
}
