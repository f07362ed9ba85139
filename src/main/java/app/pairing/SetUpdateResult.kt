/*
 * SyncManager's name for the result of updating one set: a RefreshResult.
 */
package app.pairing

typealias SetUpdateResult = app.profile.RefreshResult
