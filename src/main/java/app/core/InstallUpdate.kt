/*
 * Downloads a release, checks the APK, and hands it to the system PackageInstaller. Checking
 * compares the package name, the version name and a SHA-256 of the file with the release data.
 * Installation then waits until ForegroundState reports the app in the foreground. After that it
 * opens an install session, streams the APK into it and commits it with a broadcast to
 * UpdateInstallReceiver. Download and check failures come back as a translated message. Install
 * failures are posted to NoticeBus instead, and every path that reaches the installer ends by
 * clearing the download state.
 */
package app.core

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.util.Log
import app.pairing.ForegroundState
import app.pairing.NoticeBus
import app.pairing.StateSetter
import app.update.AppRelease
import app.update.DownloadPolicy
import app.update.UpdateVersions
import app.i18n.Strings
import com.norletor.app.UpdateInstallReceiver
import kotlinx.coroutines.flow.first
import java.security.MessageDigest
import java.util.concurrent.CancellationException

private const val TAG = "OpenBoxUpdate"

internal class InstallUpdate(
    private val serviceContext: AppEngine,
    private val updateInfo: AppRelease,
    private val options: StateSetter,
) {
    /** Returns an error message, or null once the install session was handled. */
    suspend fun run(): String? {
        val context = serviceContext.context
        val update = updateInfo
        val outcome =
            try {
                UpdateDownloader.downloadUpdate(context, update, DownloadPolicy(), options)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the calling coroutine still stops, rather than being
                // turned into a download-failed message.
                throw e
            } catch (e: Exception) {
                return Strings.translate("update.downloadFailed")
            }
        val apk = outcome.file
        val verified =
            runCatching {
                val info = context.packageManager.getPackageArchiveInfo(apk.absolutePath, 0)
                val digest = MessageDigest.getInstance("SHA-256")
                // The file is read in 64 KiB chunks, so large APKs are hashed without loading them
                // whole into memory.
                apk.inputStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        digest.update(buffer, 0, read)
                    }
                }
                val hex = buildString { digest.digest().forEach { append("%02x".format(it)) } }
                // The expected digest is update.sha256 passed through
                // UpdateVersions.normalizeChannel; a null result makes any required comparison
                // fail.
                val expected = UpdateVersions.normalizeChannel(update.sha256)
                // A mirror download must match a digest. A direct download passes when no sha256
                // is given, or when it matches one. Any exception while reading or hashing gives
                // false.
                info?.packageName == context.packageName &&
                    info?.versionName == update.version &&
                    if (outcome.viaMirror) expected != null && hex.equals(expected, ignoreCase = true)
                    else update.sha256.isNullOrBlank() ||
                        (expected != null && hex.equals(expected, ignoreCase = true))
            }.getOrDefault(false)
        if (!verified) {
            // The rejected download's record is cleared before reporting the failure.
            UpdateDownloader.clearDownloadState(context)
            return Strings.translate("update.downloadFailed")
        }
        // Wait for the flag before opening the install session.
        ForegroundState.isForeground.first { it }
        // It only reaches here after ForegroundState.isForeground has emitted true, since first
        // suspends until then.
        val installer = context.packageManager.packageInstaller
        // createSession failure is logged and gives false. Otherwise the session id feeds the
        // write-and-commit step, whose success becomes the result.
        val installed =
            runCatching {
                    val params = PackageInstaller.SessionParams(
                        PackageInstaller.SessionParams.MODE_FULL_INSTALL,
                    )
                    params.setAppPackageName(context.packageName)
                    params.setSize(apk.length())
                    installer.createSession(params)
                }
                .onFailure {
                    Log.w(TAG, "install failed: " + "create session: ${it.message}")
                }
                .map { id ->
                    runCatching {
                            installer.openSession(id).use { session ->
                                session.openWrite("base.apk", 0, apk.length()).use { output ->
                                    apk.inputStream().use { it.copyTo(output, 64 * 1024) }
                                    session.fsync(output)
                                }
                                val intent =
                                    PendingIntent.getBroadcast(
                                        context,
                                        id,
                                        Intent(context, UpdateInstallReceiver::class.java),
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                                    )
                                session.commit(intent.intentSender)
                            }
                        }
                        .onFailure {
                            // The session is abandoned on a write or commit error, wrapped so a
                            // second failure cannot hide the first.
                            runCatching { installer.abandonSession(id) }
                            Log.w(TAG, "install failed: " + "write session: ${it.message}")
                        }
                        .isSuccess
                }
                .getOrDefault(false)
        if (installed) apk.delete()
        else NoticeBus.postError(Strings.translate("update.installFailed"))
        UpdateDownloader.clearDownloadState(context)
        // It returns null even when installing failed, because that error has already gone to
        // NoticeBus.
        return null
    }
}
