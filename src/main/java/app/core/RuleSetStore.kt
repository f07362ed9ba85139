/*
 * Reads and stores rule-set files, checks location permission and state, and starts route lookups
 * for AppEngine. Rule-set data comes from two sources: the map returned by RuleSetFiles.load and
 * the "<tag>.srs" files under RuleSetFiles.dir, whose tags come from RuleSetFiles.tags. Location
 * checks return LocationResult or LocationStatus values in a fixed order of tests. Route lookups
 * run a RouteLookup on the IO dispatcher.
 */
package app.core

import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.contentfilter.CursorUtils
import app.contentfilter.LocationResult
import app.contentfilter.LocationStatus
import app.location.LocationFixes
import app.screenstate.RuleSetFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

class RuleSetStore(@JvmField val owner: AppEngine) {
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun readRuleSet(tag: String): String? {
        val context = owner.context
        // A loaded entry wins. Otherwise a known tag is answered with the hash of its file's
        // bytes, and an unknown tag gives null.
        RuleSetFiles.load(context)[tag]?.let { return it }
        if (tag !in RuleSetFiles.tags(context)) return null
        return RuleSetFiles.hash(CursorUtils.readBytes(File(RuleSetFiles.dir(context), "$tag.srs")))
    }

    fun getRuleSetTags(): Set<String> {
        val context = owner.context
        // Tags from both sources, with duplicates merged by the set union.
        return RuleSetFiles.load(context).keys + RuleSetFiles.tags(context)
    }

    /**
     * Only the loaded map is checked, not the files on disk.
     */
    fun hasRuleSet(tag: String): Boolean = tag in RuleSetFiles.load(owner.context)

    suspend fun awaitLocation(): LocationResult {
        val context = owner.context
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return LocationResult.NeedPermission
        val location = context.getSystemService(LocationManager::class.java)
        if (location?.isLocationEnabled != true) return LocationResult.LocationOff
        // This asks for a fix with a 2 000 ms argument. If the fix is not ok the result is Failed.
        // An ok fix gives Located(issue), or Unknown when issue is null.
        val fix = LocationFixes.requestFix(context, 2_000L)
        val issue = fix.issue
        if (!fix.ok) return LocationResult.Failed
        return issue?.let(LocationResult::Located) ?: LocationResult.Unknown
    }

    fun checkLocationState(): LocationStatus {
        val context = owner.context
        // The first failing check wins: fine permission, then background permission, then whether
        // the location service is on.
        return when {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED -> LocationStatus.NeedPermission

            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) !=
                PackageManager.PERMISSION_GRANTED -> LocationStatus.NeedBackground

            context.getSystemService(LocationManager::class.java)?.isLocationEnabled != true ->
                LocationStatus.LocationOff

            else -> LocationStatus.Granted
        }
    }

    fun runWhenLocated(action: () -> Unit) {
        val location = owner.pendingState
        // Without a pending handler the action runs at once. Otherwise the handler gets the
        // current status and decides whether to run it.
        if (location == null) {
            action()
            return
        }
        // The handler (PermissionRequester) keeps the action as an f3.a_2.
        location(checkLocationState(), f3.a_2 { action() })
    }

    fun saveRuleSet(data: ByteArray, tag: String) {
        val dir = RuleSetFiles.dir(owner.context).apply { mkdirs() }
        // Data goes to a .tmp file first, then is renamed onto "<tag>.srs", so the final name is
        // not left holding a partly written file.
        val temp = File(dir, "$tag.srs.tmp")
        CursorUtils.writeFile(temp, data)
        temp.renameTo(File(dir, "$tag.srs"))
    }

    fun removeRuleSets(keep: Set<String>) {
        val context = owner.context
        (RuleSetFiles.tags(context) - keep).forEach { tag ->
            File(RuleSetFiles.dir(context), "$tag.srs").delete()
        }
    }

    suspend fun lookupRoute(host: String): String =
        withContext(Dispatchers.IO) { RouteLookup(owner, host).run() }
}
