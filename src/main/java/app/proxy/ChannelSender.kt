/*
 * Builds a PolicyDrill of the subscription's rule set (its icon). It passes the drill and the
 * query to checkPenetration and returns that result.
 */
package app.proxy

import app.pairing.SyncManager
import app.profile.PolicyEntriesQuery
import app.shared.model.PolicyDrill

/** Runs checkPenetration for the subscription's names on the given query. */
internal class ChannelSender(
    private val stream: SyncManager,
    private val subscription: TitledContent
) {
    suspend operator fun invoke(signed: PolicyEntriesQuery): Any? =
        stream.checkPenetration(PolicyDrill(listOf(subscription.icon)), signed)
}
