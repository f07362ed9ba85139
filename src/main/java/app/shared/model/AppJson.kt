/*
 * The app's Json under the name appJson: the same instance as app.core.JsonFormats.json.
 */
package app.shared.model

import app.core.JsonFormats
import kotlinx.serialization.json.Json

val appJson: Json get() = JsonFormats.json
