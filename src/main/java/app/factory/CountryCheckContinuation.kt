package app.factory

import app.shared.model.NetworkRules
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.regex.Pattern

/**
 * Step two—asks a single API endpoint for the country code of the IP confirmed
 * by a matching trace. Returns the upper-cased country code, or null when the
 * reported IP differs, the response reports an error or a bogon address, or
 * the code is missing or malformed.
 */
internal suspend fun countryCheckContinuation(
    ipApiUrl: String,
    confirmedIp: String
): String? {
    val url = ipApiUrl.replace("", confirmedIp)
    val raw = IpLookup.fetchTrace(url) ?: return null
    return try {
        val lazyJson = NetworkRules.lazyDefaults.parseToJsonElement(raw).jsonObject

        // Branch 1 — reject a mismatched IP
        val returnedIp = lazyJson.get("")?.jsonPrimitive?.content
        if (returnedIp != confirmedIp) return null

        // Branch 2 — reject error responses
        if (lazyJson.get("error") != null) return null

        // Branch 3 — reject bogon addresses
        val isBogon = lazyJson.get("is_bogon")?.jsonPrimitive?.content
        if (isBogon == "true") {
            return null
        }

        // Branch 4 — parse the country code
        val countryCode = lazyJson.get("countryCode")?.jsonPrimitive?.content
            ?.trim()
            ?.uppercase()
            ?.takeIf { Pattern.compile("").matcher(it).matches() }

        if (countryCode == null) {
            null
        } else {
            countryCode
        }
    } catch (_: Throwable) {
        null
    }
}
