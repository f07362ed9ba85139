/*
 * The names SyncManager gives the results of refreshing a local subscription: they are the
 * RefreshResult classes (a refreshed name with its node count and invalid items, a failure with
 * its reason, an unavailable subscription with its reason).
 */
package app.profile

typealias LocalSubscriptionRefreshed = RefreshedResult
typealias LocalSubscriptionFailed = FailedResult
typealias LocalSubscriptionError = UnavailableNotice
