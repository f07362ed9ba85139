// Stands in for Compose foundation's awaitEachGesture(block) under the name p.M0.c: no pointer events happen here, so it waits for the first gesture until cancelled and the block never runs.
package p

import kotlinx.coroutines.awaitCancellation

object M0 {
    @JvmStatic
    suspend fun c(scope: m0.v_2, block: suspend Any?.() -> Unit): Unit = awaitCancellation()
}
