/*
 * Downloads an update APK through Android's DownloadManager, trying the release URL first and then
 * mirror URLs, and returns the finished file with its source label and whether a mirror supplied
 * it. The download id, release URL, candidate URL and candidate index are kept in the
 * "update-download" preferences, so a later call can resume its own system download or adopt one
 * already queued. A polling loop checks the system status every 500 ms and reports progress
 * through onProgress. It moves to the next candidate when a download fails, vanishes, stalls, is
 * too slow, returns HTML or has the wrong SHA-256. Once no candidate is left, it throws
 * UpdateException with every recorded failure. DownloadWorker is a thin wrapper that runs it.
 */
package app.core

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.pairing.StateSetter
import app.update.AppRelease
import app.update.DownloadCandidate
import app.update.DownloadPolicy
import app.update.UpdateDownloadProgress
import app.update.UpdateException
import app.update.UpdateSupport
import app.update.UpdateVersions
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileInputStream
import java.net.URI
import java.security.MessageDigest
import java.util.regex.Pattern

private suspend fun runUpdateDownload(
    release: AppRelease,
    policy: DownloadPolicy,
    context: Context,
    onProgress: (UpdateDownloadProgress) -> Unit,
): DownloadOutcome {
    // Reads the status, bytes downloaded and total size of one system download; null when the
    // query gives no cursor or no row. The use block closes the cursor either way.
    fun queryDownloadStatus(manager: DownloadManager, id: Long): DownloadState? =
        manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                DownloadState(
                    cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("bytes_so_far")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("total_size")),
                )
            } else {
                null
            }
        }

    require(Pattern.compile("""[0-9]+(?:\.[0-9]+){2,3}""").matcher(release.version).matches())
    // A missing or blank sha256 means no digest check; a non-blank value that normalizeChannel
    // maps to null is rejected just below.
    val trimmedSha256 = release.sha256?.trim().orEmpty()
    val expectedSha256 = trimmedSha256.ifEmpty { null }?.let(UpdateVersions::normalizeChannel)
    if (trimmedSha256.isNotEmpty() && expectedSha256 == null) {
        throw UpdateException(listOf("sha256" to "invalid expected sha256"))
    }
    // Mirrors are added only when isAllowedUrl accepts the download URL, given whether the
    // openbox.updateMirrors system property is non-blank.
    val allowMirror = UpdateSupport.isAllowedUrl(release.downloadUrl, !System.getProperty("openbox.updateMirrors").isNullOrBlank())
    // Index 0 is always the direct URL, and each non-blank mirror base, with its trailing slashes
    // removed, gets the full download URL appended after a slash. The label is the base's URI
    // host, or else the base without scheme, cut after its last slash. The filter drops mirror
    // candidates when there is no expected digest to verify them.
    val candidates = buildList {
        add(DownloadCandidate(release.downloadUrl, "direct", false))
        if (allowMirror) {
            UpdateSupport.getUpdateMirrors().forEach { mirror ->
                val base = mirror.trim().trimEnd('/')
                if (base.isEmpty()) return@forEach
                add(
                    DownloadCandidate(
                        "$base/${release.downloadUrl}",
                        runCatching { URI(base).host }.getOrNull()?.takeIf { it.isNotBlank() } ?: base.removePrefix("https://").removePrefix("http://").substringAfterLast('/'),
                        true,
                    ),
                )
            }
        }
    }.filter { candidate -> !candidate.viaMirror || expectedSha256 != null }
    check(candidates.isNotEmpty())
    val systemDownloadManager = context.getSystemService(DownloadManager::class.java)
    val preferences = context.getSharedPreferences("update-download", Context.MODE_PRIVATE)
    val destinationDirectory = requireNotNull(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
    val targetFile = File(destinationDirectory, "open-box-${release.version}.apk")
    var downloadId = preferences.getLong("id", -1L)
    // The stored index is clamped because the candidate list can be shorter than it was on the
    // earlier run: a stored 3 with two candidates becomes 1.
    var candidateIndex = preferences.getInt("sourceIndex", 0).coerceIn(0, candidates.lastIndex)
    // Null when no id is stored or the system no longer knows that id.
    var snapshot = downloadId.takeIf { it >= 0L }?.let { queryDownloadStatus(systemDownloadManager, it) }
    // Adoption is tried when there is nothing to resume for this exact release URL.
    if (downloadId < 0L || preferences.getString("url", "") != release.downloadUrl || snapshot == null) {
        // Adopt the newest system download that already fetches one of the candidates.
        val upgradeTitle = "Open-Box ${release.version}"
        var latestMatchingDownloadId = -1L
        var latestMatchingCandidateIndex = 0
        systemDownloadManager.query(DownloadManager.Query())?.use { cursor ->
            while (cursor.moveToNext()) {
                val remoteUrl = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
                val remoteTitle = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
                val remoteStatus = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val matchedIndex = candidates.indexOfFirst { it.url == remoteUrl }
                // A system download counts only if its URL equals a candidate, its title matches
                // the one enqueue sets, and it has not failed. Among matches, the highest id wins.
                if (matchedIndex >= 0 && remoteTitle == upgradeTitle && remoteStatus != DownloadManager.STATUS_FAILED) {
                    val remoteId = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                    if (remoteId >= latestMatchingDownloadId) {
                        latestMatchingDownloadId = remoteId
                        latestMatchingCandidateIndex = matchedIndex
                    }
                }
            }
        }
        if (latestMatchingDownloadId >= 0L) {
            // The previously stored download is removed so that two system downloads do not run
            // for the same file.
            if (downloadId >= 0L && downloadId != latestMatchingDownloadId) systemDownloadManager.remove(downloadId)
            downloadId = latestMatchingDownloadId
            candidateIndex = latestMatchingCandidateIndex
            snapshot = queryDownloadStatus(systemDownloadManager, downloadId)
            // commit writes synchronously, and check throws IllegalStateException if it reports
            // failure.
            check(preferences.edit().putLong("id", downloadId).putString("url", release.downloadUrl).putString("candidateUrl", candidates[candidateIndex].url).putInt("sourceIndex", candidateIndex).commit())
        }
    }

    // Replaces any current system download with a fresh request for candidate index. The old
    // request and file are removed first, so only the new request writes the target name. The
    // index and preferences are updated before the caller polls again.
    fun enqueue(index: Int) {
        if (downloadId >= 0L) systemDownloadManager.remove(downloadId)
        targetFile.delete()
        val candidate = candidates[index]
        downloadId = systemDownloadManager.enqueue(
            DownloadManager.Request(Uri.parse(candidate.url))
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, targetFile.name)
                .setMimeType("application/vnd.android.package-archive")
                .setTitle("Open-Box ${release.version}")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true),
        )
        candidateIndex = index
        check(preferences.edit().putLong("id", downloadId).putString("url", release.downloadUrl).putString("candidateUrl", candidate.url).putInt("sourceIndex", candidateIndex).commit())
    }

    // A changed release URL restarts at the direct candidate. An unknown snapshot re-enqueues the
    // stored candidate. A failed one moves on, or clears state and throws when it was the last. A
    // successful one whose file is gone is fetched again. Pending, running or paused downloads are
    // simply polled.
    if (preferences.getString("url", "") != release.downloadUrl) enqueue(0)
    else when (val current = snapshot) {
        null -> enqueue(candidateIndex)
        else -> when (current.status) {
            DownloadManager.STATUS_FAILED -> if (candidateIndex + 1 >= candidates.size) {
                UpdateDownloader.clearDownloadState(context)
                throw UpdateException(listOf(candidates[candidateIndex].sourceLabel to "system update download failed"))
            } else enqueue(candidateIndex + 1)
            DownloadManager.STATUS_SUCCESSFUL -> if (!targetFile.isFile) enqueue(candidateIndex)
        }
    }

    // Per-candidate polling state; switchToNextCandidate resets all of it except the failure list.
    val failures = mutableListOf<Pair<String, String>>()
    var lastProgressPercent = -1
    var runningSince: Long? = null
    var pausedSince: Long? = null
    var pendingSince: Long? = null
    val slowSamples = ArrayDeque<Pair<Long, Long>>()
    var speedCheckpointAt = 0L
    var speedCheckpointBytes = 0L

    // Records the failure of the current candidate and restarts the download from the next one.
    fun switchToNextCandidate(reason: String) {
        // The failure of every abandoned candidate accumulates, so the final UpdateException lists
        // the reason for each source tried.
        failures.add(candidates[candidateIndex].sourceLabel to reason)
        if (downloadId >= 0L) systemDownloadManager.remove(downloadId)
        downloadId = -1L
        targetFile.delete()
        val nextIndex = candidateIndex + 1
        if (nextIndex >= candidates.size) {
            UpdateDownloader.clearDownloadState(context)
            throw UpdateException(failures)
        }
        enqueue(nextIndex)
        val nextCandidate = candidates[nextIndex]
        lastProgressPercent = -1
        runningSince = null
        pausedSince = null
        pendingSince = null
        slowSamples.clear()
        speedCheckpointAt = 0L
        speedCheckpointBytes = 0L
        // Reports 0 percent with a "switching:" status naming the new source.
        onProgress(UpdateDownloadProgress(0, nextCandidate.sourceLabel, null, "switching:${nextCandidate.sourceLabel}"))
    }

    // Each continue skips the 500 ms delay, so a newly enqueued candidate is queried at once.
    while (true) {
        val candidate = candidates[candidateIndex]
        val status = queryDownloadStatus(systemDownloadManager, downloadId)
        if (status == null) {
            switchToNextCandidate("update download disappeared")
            continue
        }
        val totalBytes = status.total
        // Milliseconds from nanoTime, which wall-clock changes cannot move. With 2,500,000 of
        // 10,000,000 bytes done, percent is 25; an unknown total (zero or less) gives 0.
        val now = System.nanoTime() / 1_000_000
        val percent = if (totalBytes > 0) ((100 * status.done) / totalBytes).toInt().coerceIn(0, 100) else 0
        when (status.status) {
            // The pending timer starts on the first pending poll and is cleared by running or
            // paused. After slowWindowMs of uninterrupted pending, the candidate is dropped.
            DownloadManager.STATUS_PENDING -> {
                pausedSince = null
                if (percent != lastProgressPercent) {
                    lastProgressPercent = percent
                    onProgress(UpdateDownloadProgress(percent, candidate.sourceLabel, null, null))
                }
                val startedAt = pendingSince ?: now.also { pendingSince = it }
                if (now - startedAt >= policy.slowWindowMs) {
                    switchToNextCandidate("pending too long")
                    continue
                }
            }
            DownloadManager.STATUS_RUNNING -> {
                pausedSince = null
                pendingSince = null
                // The first running poll starts both the running clock and the speed checkpoint at
                // the current byte count.
                val startedAt = runningSince ?: now.also {
                    runningSince = it
                    speedCheckpointAt = it
                    speedCheckpointBytes = status.done
                }
                val runningElapsedMs = now - startedAt
                val checkpointAt = speedCheckpointAt
                // Bytes per second since the last checkpoint: 300,000 bytes over 600 ms gives
                // 500,000 B/s. It is null when no time has passed, as on the first running poll.
                val currentSpeed = if (now > checkpointAt) {
                    ((status.done - speedCheckpointBytes) * 1_000L / (now - checkpointAt)).coerceAtLeast(0L)
                } else {
                    null
                }
                // Progress is reported on a percent change or at least once a second, and each
                // report moves the checkpoint.
                if (percent != lastProgressPercent || now - speedCheckpointAt >= 1_000) {
                    lastProgressPercent = percent
                    speedCheckpointAt = now
                    speedCheckpointBytes = status.done
                    onProgress(UpdateDownloadProgress(percent, candidate.sourceLabel, currentSpeed, null))
                }
                val slowWindowMs = policy.slowWindowMs
                // Samples are collected only after the grace period. Leading samples are dropped
                // while the second one is already at or before the window start, so the oldest
                // kept sample covers at least the whole window.
                if (runningElapsedMs >= policy.gracePeriodMs) {
                    slowSamples.addLast(now to status.done)
                    val windowStartedAt = now - slowWindowMs
                    while (slowSamples.size >= 2 && slowSamples[1].first <= windowStartedAt) slowSamples.removeFirst()
                    val oldestSample = slowSamples.first()
                    val sampleElapsedMs = now - oldestSample.first
                    // Example: with a 10,000 ms window, an oldest sample 10,500 ms old and
                    // 1,000,000 more bytes now, the speed is 95,238 B/s. The switch happens if
                    // that is below minSpeedBps.
                    if (runningElapsedMs >= policy.gracePeriodMs + slowWindowMs && sampleElapsedMs >= slowWindowMs) {
                        val speed = (status.done - oldestSample.second) * 1_000L / sampleElapsedMs
                        if (speed < policy.minSpeedBps) {
                            switchToNextCandidate("slow speed ($speed B/s)")
                            continue
                        }
                    }
                }
            }
            // Paused time is limited the same way as pending time, using slowWindowMs.
            DownloadManager.STATUS_PAUSED -> {
                pendingSince = null
                if (percent != lastProgressPercent) {
                    lastProgressPercent = percent
                    onProgress(UpdateDownloadProgress(percent, candidate.sourceLabel, null, null))
                }
                val startedAt = pausedSince ?: now.also { pausedSince = it }
                if (now - startedAt >= policy.slowWindowMs) {
                    switchToNextCandidate("paused too long")
                    continue
                }
            }
            DownloadManager.STATUS_SUCCESSFUL -> {
                // The file must exist, be non-empty and, when the total is known, have exactly
                // that length; otherwise the candidate fails as incomplete.
                if (targetFile.isFile && targetFile.length() > 0L && (totalBytes <= 0L || targetFile.length() == totalBytes)) {
                    // Mirrors sometimes answer with an HTML page instead of the APK.
                    val looksLikeHtml = runCatching {
                        val buffer = ByteArray(512)
                        val read = FileInputStream(targetFile).use { input -> input.read(buffer) }
                        if (read > 0) {
                            val htmlHead = String(buffer.copyOf(read), Charsets.UTF_8).trimStart().lowercase()
                            htmlHead.startsWith("<!doctype") || htmlHead.startsWith("<html") || htmlHead.startsWith("<head") || htmlHead.startsWith("<body") || htmlHead.startsWith("<script")
                        } else {
                            false
                        }
                    }.getOrDefault(false)
                    if (looksLikeHtml) {
                        switchToNextCandidate("html payload rejected")
                        continue
                    }
                    if (expectedSha256 != null) {
                        // The whole file is hashed in 64 KiB chunks and formatted as lowercase
                        // hex, and the comparison ignores case.
                        val digest = MessageDigest.getInstance("SHA-256")
                        FileInputStream(targetFile).use { input ->
                            val buffer = ByteArray(65536)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                digest.update(buffer, 0, read)
                            }
                        }
                        val actualSha256 = digest.digest().joinToString("") { "%02x".format(it) }
                        if (!actualSha256.equals(expectedSha256, ignoreCase = true)) {
                            switchToNextCandidate("sha256 mismatch")
                            continue
                        }
                    }
                    // The stored preferences are left as they are; the caller receives the file,
                    // the source label and the mirror flag.
                    onProgress(UpdateDownloadProgress(100, candidate.sourceLabel, null, null))
                    return DownloadOutcome(targetFile, candidate.sourceLabel, candidate.viaMirror)
                }
                switchToNextCandidate("incomplete download")
                continue
            }
            DownloadManager.STATUS_FAILED -> {
                switchToNextCandidate("system download failed")
                continue
            }
        }
        delay(500)
    }
}

/** One update download for UpdateDownloader; its body is runUpdateDownload. */
internal class DownloadWorker(
    private val release: AppRelease,
    private val policy: DownloadPolicy,
    private val context: Context,
    private val onProgress: StateSetter,
) {
    /**
     * Each progress value from the download is passed straight to the StateSetter.
     */
    suspend fun run(): DownloadOutcome = runUpdateDownload(release, policy, context) { onProgress.invoke(it) }
}
