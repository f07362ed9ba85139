/*
 * Suspending callback that reruns the rules request each time it receives a number, always with
 * the same captured states, navigator, content and callbacks. The received number is unboxed and
 * otherwise ignored, so each call only starts a fresh request.
 */
package app.proxy;

public final class SuspendingTrigger implements kotlinx.coroutines.flow.FlowCollector {
    public final int[] keys;
    public final f3.e_2 content;
    public final String route;
    public final T.t_2 navigator;
    public final J.Z_2 isEnabled;
    public final J.Z_2 isLoading;
    public final J.Z_2 isError;
    public final J.Z_2 text;
    public final J.e0_2 dropdown;
    public final J.Z_2 selectedItem;
    public final J.Z_2 query;
    public final J.Z_2 expanded;
    public final J.Z_2 focused;
    public final J.Z_2 hasResult;
    public final J.Z_2 count;
    public final J.Z_2 hint;
    public final J.e0_2 callback;

    public SuspendingTrigger(int[] keys, f3.e_2 content, String route, T.t_2 navigator, J.Z_2 isEnabled, J.Z_2 isLoading, J.Z_2 isError, J.Z_2 text, J.e0_2 dropdown, J.Z_2 selectedItem, J.Z_2 query, J.Z_2 expanded, J.Z_2 focused, J.Z_2 hasResult, J.Z_2 count, J.Z_2 hint, J.e0_2 callback) {
        this.keys = keys;
        this.content = content;
        this.route = route;
        this.navigator = navigator;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.isError = isError;
        this.text = text;
        this.dropdown = dropdown;
        this.selectedItem = selectedItem;
        this.query = query;
        this.expanded = expanded;
        this.focused = focused;
        this.hasResult = hasResult;
        this.count = count;
        this.hint = hint;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        ((Number) obj).intValue();
        // Apart from the continuation, the literal true is the only argument not taken from a
        // field, so every call passes the same inputs.
        Object requestRules = PenetrationComponentsKt.requestRules(this.keys, this.content, this.route, (androidx.compose.runtime.snapshots.SnapshotStateList) this.navigator, this.isEnabled, this.isLoading, this.isError, this.text, this.dropdown, this.selectedItem, this.query, this.expanded, this.focused, this.hasResult, this.count, this.hint, this.callback, true, continuation);
        // When the request suspends, the marker is returned unchanged so that the caller suspends
        // too and later resumes through the continuation. Otherwise the step finishes with
        // kotlin.Unit.INSTANCE.
        if (requestRules == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestRules;
        }
        return kotlin.Unit.INSTANCE;
    }
}
