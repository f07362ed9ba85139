/*
 * The callbackFlow block of a constraint controller: it adds a listener that sends each state of
 * the controller's tracker into the flow, and removes it when the flow closes (DispatchLambda
 * kind 7).
 */
package J1

import app.profile.DispatchLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@Suppress("UNCHECKED_CAST")
class b_2(controller: c_2, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> by (trackerBlock(controller) as Function2<Any?, Any?, Any?>)

private fun trackerBlock(controller: c_2): suspend ProducerScope<Any?>.() -> Unit = {
    val listener = a_2(controller, this)
    controller.a.addListener(listener)
    awaitClose { DispatchLambda(7, controller, listener).invoke() }
}
