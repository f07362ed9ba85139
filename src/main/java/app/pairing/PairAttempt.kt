/*
 * SyncManager's names for the two outcomes of a pairing attempt: the unsealed text, or a notice.
 */
package app.pairing

typealias PairAttemptOk = OkWithPlain
typealias PairAttemptFailed = FailedWithNotice
