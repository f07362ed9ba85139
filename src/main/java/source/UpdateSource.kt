/*
 * Where ReleaseChecker looks for a release: the releases API (apiUrl) and the repository's release
 * page (downloadUrl), which is tried directly and then through each mirror. fetchFromMirror reads
 * one such page: it takes the release tag from the address the page was served at, collects the
 * page's asset links for that tag through UpdateSupport.findDownloadUrls and keeps the newest
 * asset that matches the platform. Any failure, or a body that is no HTML page or has no asset,
 * gives null so the caller tries the next source.
 */
package source

import app.update.AppRelease
import app.update.AvailableUpdate
import app.update.FetchBytesContinuation
import app.update.UpdateResult
import app.update.UpdateSupport
import app.update.UpdateVersions
import okhttp3.Request

class UpdateSource(val apiUrl: String, val downloadUrl: String?) {
    companion object {
        @JvmStatic
        fun fetchFromMirror(source: UpdateSource, url: String, filename: String, assetPattern: String, currentVersion: String): UpdateResult? = try {
            UpdateSupport.timeouts.newCall(Request.Builder().url(url).build()).execute().use { resp ->
                val html = resp.body?.string()
                if (!resp.isSuccessful || html == null || !UpdateSupport.isHtmlPage(html)) return null
                val tag = resp.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: return null
                val repoUrl = filename.substringBefore("/releases")
                @Suppress("UNCHECKED_CAST")
                val latest = (UpdateSupport.findDownloadUrls(html, assetPattern, tag, repoUrl) as List<String>).mapNotNull { link ->
                    UpdateVersions.extractVersion(assetPattern, link.substringAfterLast('/'))?.let { AppRelease(it, "", link, 0L, "$repoUrl/releases", null) }
                }.reduceOrNull { best, next -> if (UpdateVersions.isNewer(next.version, best.version)) next else best } ?: return null
                if (UpdateVersions.isNewer(latest.version, currentVersion)) AvailableUpdate(latest) else FetchBytesContinuation
            }
        } catch (_: Exception) {
            null
        }
    }
}
