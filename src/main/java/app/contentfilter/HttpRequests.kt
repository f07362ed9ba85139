/*
 * HttpRequest as Kotlin callers write it, with named arguments: the same defaults the constructor's
 * mask gives (GET, no body, no content type, no proxy).
 */
package app.contentfilter

fun HttpRequest(
    url: String,
    method: String = "GET",
    headers: Map<String, String>,
    body: ByteArray? = null,
    contentType: String? = null,
    connectTimeout: Long,
    readTimeout: Long,
    proxyPort: Int? = null,
): HttpRequest = HttpRequest(url, method, headers, body, contentType, connectTimeout, readTimeout, proxyPort, 0)
