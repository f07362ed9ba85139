/*
 * Builds a request URL from a base URL, path segments and query parameters.
 */
package app.net

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Null when the base URL is not an http(s) URL or a segment is missing. */
fun buildUrl(baseUrl: String, pathSegments: List<String?>, queryParams: Map<String, String>): String? {
    val builder = baseUrl.toHttpUrlOrNull()?.newBuilder() ?: return null
    for (segment in pathSegments) builder.addPathSegment(segment ?: return null)
    for ((name, value) in queryParams) builder.addQueryParameter(name, value)
    return builder.build().toString()
}
