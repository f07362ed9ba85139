/*
 * Outcome of syncing a router profile (handleRoute) or applying a profile (applyProfile);
 * connect hands it to describeSyncResult, which turns it into a notice. SyncManager also calls the
 * type UpdateStatus, and some outcomes by a second name.
 */
package app.pairing

interface SyncResult

typealias UpdateStatus = SyncResult

/** Synced or updated; notice is the tunnel's message when the profile was started. */
data class Synced(@JvmField val notice: String?) : SyncResult
typealias SyncSucceeded = Synced
typealias Applied = Synced

object Unchanged : SyncResult
typealias SyncUnchanged = Unchanged

/** The bundle needs a newer app. */
object Blocked : SyncResult
typealias AppTooOld = Blocked

typealias RuleSetNeedsAppUpdate = NeedsAppUpdate

object Rotated : SyncResult
typealias SyncRotated = Rotated

object SyncUnpaired : SyncResult
object SyncDisabled : SyncResult
object Skipped : SyncResult
typealias ProfileUnavailable = Skipped
object Done : SyncResult
object Refreshed : SyncResult
object Pending : SyncResult
object Failure : SyncResult
object NoRegions : SyncResult
typealias RegionsUnavailable = NoRegions
