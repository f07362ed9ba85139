/*
 * What ReleaseChecker.check() returns: AvailableUpdate with the newer release, or one of the three
 * outcomes without data below.
 */
package app.update

interface UpdateResult

/** Every source failed while the releases API had answered rate limited. */
object SendWithRetryContinuation : UpdateResult

/** Every source failed. */
object FetchContentFilterContinuation : UpdateResult

/** No release newer than the running version. */
object FetchBytesContinuation : UpdateResult
