/*
 * Outcome of syncing a router profile (handleRoute) or applying a profile (applyProfile);
 * connect hands it to describeSyncResult, which turns it into a notice. SyncManager calls the
 * type SyncResult or UpdateStatus, and some outcomes by a second name.
 */
package app.pairing

interface Node2

typealias SyncResult = Node2
typealias UpdateStatus = Node2

/** Synced or updated; notice is the tunnel's message when the profile was started. */
data class Synced(@JvmField val notice: String?) : Node2
typealias SyncSucceeded = Synced
typealias Applied = Synced

object Unchanged : Node2
typealias SyncUnchanged = Unchanged

/** The bundle needs a newer app. */
object Blocked : Node2
typealias AppTooOld = Blocked

typealias RuleSetNeedsAppUpdate = NeedsAppUpdate

object Rotated : Node2
typealias SyncRotated = Rotated

object SyncUnpaired : Node2
object SyncDisabled : Node2
object Skipped : Node2
typealias ProfileUnavailable = Skipped
object Done : Node2
object Refreshed : Node2
object Pending : Node2
object Failure : Node2
object NoRegions : Node2
typealias RegionsUnavailable = NoRegions
