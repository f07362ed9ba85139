/*
 * Builds a PolicyDrill from the names RoutingUtils takes from the subscription's icon. It passes
 * the drill and the query to checkPenetration and returns that result.
 */
package app.proxy

import app.pairing.SyncManager
import app.profile.PolicyEntriesQuery
import app.shared.model.PolicyDrill
import app.ui.policy.RoutingUtils

/** Runs checkPenetration for the subscription's names on the given query. */
internal class ChannelSender(
    private val stream: SyncManager,
    private val subscription: TitledContent
) {
    suspend operator fun invoke(signed: PolicyEntriesQuery): Any? =
        stream.checkPenetration(PolicyDrill(names = RoutingUtils.namesOf(subscription.icon)), signed)
}
