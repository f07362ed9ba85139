/*
 * The app lists' icon loader as the per-app screens name it; app.search.SearchQuery is the one
 * implementation.
 */
package app.contentfilter;

public interface SearchQuery {
}
