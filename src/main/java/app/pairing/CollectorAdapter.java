/*
 * Wraps a MutableStateFlow so that collecting it sends every value through a FlowMapper of the
 * chosen kind into the downstream collector. The three branches differ only in the kind passed to
 * FlowMapper.
 */
package app.pairing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CollectorAdapter implements Flow {
    // Selects the FlowMapper variant applied to each collected value.
    public final int kind;
    public final Flow source;

    public CollectorAdapter(MutableStateFlow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new FlowMapper(flowCollector, 0), continuation);
                // Passes the suspension marker back unchanged so the caller suspends too; any
                // other completion is reported as Unit, whatever source.collect returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new FlowMapper(flowCollector, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            // Any kind other than 0 or 1 uses FlowMapper kind 2, so kind 7, for example, behaves
            // exactly like kind 2.
            default:
                Object collect3 = this.source.collect(new FlowMapper(flowCollector, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
