/*
 * Builds a snapshotFlow from PasteFromClipboardAction over the shared state. It collects the flow
 * with a FlowMapper that wraps a SuspendingTrigger and the value 3.
 */
package app.proxy

import androidx.compose.runtime.snapshotFlow
import app.pairing.FlowMapper

/**
 * Internal: watches the observed state and hands each change to SuspendingTrigger.
 */
internal class TaskLauncher(
    private val ticker: v.s_2,
    private val commitState: T.t_2,
    private val stream: J.Z_2,
    private val onErrorView: J.Z_2,
    private val isLoading: J.Z_2,
    private val page: J.Z_2,
    private val size: J.e0_2,
    private val text: IntArray,
    private val onToast: (Any?, Any?) -> Any?,
    private val height: String,
    private val layoutHeight: J.e0_2,
    private val clipboard: J.Z_2,
    private val note: J.Z_2,
    private val packages: J.Z_2,
    private val onSelect: J.Z_2,
    private val expanded: J.Z_2,
    private val onSurfaceColor: J.Z_2,
    private val background: J.Z_2
) {
    suspend fun run() {
        // snapshotFlow runs the block again when the snapshot state it read changes. It emits a
        // value only when that value differs from the last one.
        val left = snapshotFlow(PasteFromClipboardAction(ticker, commitState, stream, onErrorView, isLoading, page, size))
        val right = SuspendingTrigger(text, onToast, height, commitState, onErrorView, isLoading, stream, page, layoutHeight, clipboard, note, packages, onSelect, expanded, onSurfaceColor, background, size)
        // A snapshotFlow never completes by itself, so run returns only on cancellation or an
        // exception.
        left.collect(FlowMapper(right, 3))
    }
}
