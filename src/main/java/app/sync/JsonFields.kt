/*
 * Reads one field of a JSON object as a plain value: "" / false / 0 when the field is missing or
 * not a primitive of that kind.
 */
package app.sync

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

fun JsonObject.getString(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull ?: ""

fun JsonObject.getBoolean(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false

fun JsonObject.getLong(key: String): Long = (this[key] as? JsonPrimitive)?.longOrNull ?: 0L
