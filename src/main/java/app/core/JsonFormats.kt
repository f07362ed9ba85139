package app.core

import kotlinx.serialization.json.Json

/** The JSON format the app reads and writes its own documents with; keys it doesn't know are skipped. */
object JsonFormats {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }
}
