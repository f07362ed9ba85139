// Stands in for kotlinx.coroutines.flow's top-level functions under a short name: b is MutableStateFlow(value).
package u3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class D_2 {
    private D_2() {
    }

    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
