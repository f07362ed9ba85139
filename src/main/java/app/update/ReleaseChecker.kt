/*
 * Checks for a newer app release by querying a releases API first and, when that fails, by probing
 * a direct download URL and then each configured mirror. check() drives the flow and only hands a
 * successful API body to parseReleases, which filters releases, turns each asset into an
 * AppRelease through toRelease and keeps the newest. A rate-limit flag recorded during the API
 * call decides which fallback result is returned when every source fails.
 */
package app.update

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.Request
import source.UpdateSource

class ReleaseChecker(
    private val source: UpdateSource,
    private val assetPattern: String,
    private val currentVersion: String,
) {
    suspend fun check(): UpdateResult {
        // Set only from a non-success API response, so network errors leave it false.
        var rateLimited = false
        try {
            val req = Request.Builder().url(source.apiUrl).header("Accept", "application/vnd.github+json").build()
            UpdateSupport.timeouts.newCall(req).execute().use { resp ->
                if (resp.isSuccessful) return parseReleases(resp.body?.string())
                val remaining = resp.header("x-ratelimit-remaining")
                val retryAfter = resp.header("retry-after")
                // 429, or 403 with an exhausted quota or a retry-after header, means rate limited
                rateLimited = resp.code == 429 || (resp.code == 403 && (remaining?.trim() == "0" || retryAfter != null))
            }
        } catch (_: Throwable) {}
        // API lookup failed: try the direct URL, then the configured mirrors
        val filename = source.downloadUrl?.trimEnd('/')
        if (filename != null) {
            // The trimmed URL serves as both the request URL and the filename here.
            val direct = UpdateSource.fetchFromMirror(source, filename, filename, assetPattern, currentVersion)
            if (direct != null) return direct
            val env = System.getProperty("openbox.updateMirrors")
            // The custom-mirror flag is true only when the system property is non-blank.
            if (UpdateSupport.isAllowedUrl(filename, !env.isNullOrBlank())) {
                for (mirror in UpdateSupport.getUpdateMirrors()) {
                    val fullUrl = "${mirror.trimEnd('/')}/$filename"
                    val info = UpdateSource.fetchFromMirror(source, fullUrl, filename, assetPattern, currentVersion)
                    if (info != null) return info
                }
            }
        }
        // Reached only when the API, direct URL and every mirror all yield nothing.
        return if (rateLimited) SendWithRetryContinuation else FetchContentFilterContinuation
    }

    private fun parseReleases(body: String?): UpdateResult {
        val arr = UpdateSupport.client.parseToJsonElement(body ?: "") as JsonArray
        // Drafts and prereleases are dropped; a missing or non-boolean flag keeps the release.
        val releases = arr.filterIsInstance<JsonObject>().filterNot {
            (it["draft"]?.jsonPrimitive?.booleanOrNull == true) || (it["prerelease"]?.jsonPrimitive?.booleanOrNull == true)
        }
        val allAssets = releases.flatMap { release ->
            val releaseNotes = release["body"]?.jsonPrimitive?.contentOrNull ?: ""
            (release["assets"] as? JsonArray ?: emptyList<JsonElement>()).mapNotNull { 
                toRelease((it as? JsonObject) ?: return@mapNotNull null, releaseNotes)
            }
        }
        // The next asset replaces the current best only when isNewer says so, and an empty list
        // short-circuits to FetchBytesContinuation.
        val latest = allAssets.reduceOrNull { best, next ->
            if (UpdateVersions.isNewer(next.version, best.version)) next else best
        } ?: return FetchBytesContinuation
        return if (UpdateVersions.isNewer(latest.version, currentVersion)) AvailableUpdate(latest) else FetchBytesContinuation
    }

    private fun toRelease(asset: JsonObject, notes: String): AppRelease? {
        // An asset missing a name, a pattern-matching version or a download URL is skipped.
        val name = asset["name"]?.jsonPrimitive?.contentOrNull ?: return null
        val version = UpdateVersions.extractVersion(assetPattern, name) ?: return null
        val downloadUrl = asset["browser_download_url"]?.jsonPrimitive?.contentOrNull ?: return null
        val digest = asset["digest"]?.jsonPrimitive?.contentOrNull?.removePrefix("sha256:")
        // A missing or non-numeric size becomes 0.
        val size = asset["size"]?.jsonPrimitive?.longOrNull ?: 0L
        return AppRelease(version, notes, downloadUrl, size, "https://github.com/example-dev/sample-app/releases", UpdateVersions.normalizeChannel(digest))
    }
}
