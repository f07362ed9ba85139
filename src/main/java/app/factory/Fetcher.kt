/*
 * The Json ApiClient reads the router's answers with: the same instance as app.core.JsonFormats.json.
 */
package app.factory

import app.core.JsonFormats
import kotlinx.serialization.json.Json

object Fetcher {
    val json: Json get() = JsonFormats.json
}
