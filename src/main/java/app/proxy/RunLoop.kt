/*
 * Calls requestRules once with all held values and a final false, then calls v.s_2.i on ticker
 * with 0.
 */
package app.proxy

/**
 * Internal: requests the rules, then moves the ticker back to index 0.
 */
internal class RunLoop(
    private val ticker: v.s_2,
    private val text: IntArray,
    private val onToast: (Any?, Any?) -> Any?,
    private val height: String,
    private val commitState: T.t_2,
    private val stream: J.Z_2,
    private val onErrorView: J.Z_2,
    private val isLoading: J.Z_2,
    private val page: J.Z_2,
    private val size: J.e0_2,
    private val layoutHeight: J.Z_2,
    private val clipboard: J.Z_2,
    private val note: J.Z_2,
    private val packages: J.Z_2,
    private val onSelect: J.Z_2,
    private val expanded: J.Z_2,
    private val onSurfaceColor: J.Z_2,
    private val background: J.e0_2
) {
    suspend fun run() {
        // This suspends until requestRules returns. If it throws, the ticker call below is never
        // reached.
        requestRules(text, onToast, height, commitState, stream, onErrorView, isLoading, page, size, layoutHeight, clipboard, note, packages, onSelect, expanded, onSurfaceColor, background, false)
        // This runs only after requestRules has finished normally.
        v.s_2.i(ticker, 0)
    }
}
