/*
 * The JSON codec for the kernel's control API answers; keys the client does not read are skipped.
 */
package app.failover

import kotlinx.serialization.json.Json

val controllerJson: Json = Json { ignoreUnknownKeys = true }
