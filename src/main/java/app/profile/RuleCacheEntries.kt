/*
 * The two cached results of RuleCache: DownloadWorker is the combined entry list of one policy
 * under its cache key, DownloadContinuation one parsed rule set under the version it was read at.
 */
package app.profile

import app.shared.model.PolicyEntry
import app.shared.model.PolicyEntryCounts

internal class DownloadWorker(
    val key: String,
    val entries: List<PolicyEntry>,
    val missing: List<String>,
    val counts: PolicyEntryCounts,
)

internal class DownloadContinuation(val version: String, val rules: List<Pair<String, String>>)
