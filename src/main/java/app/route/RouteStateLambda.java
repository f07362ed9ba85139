/*
 * Suspend block that reads the running config of a RouteViewModel's engine. invoke builds a fresh
 * instance through j, bound to the given continuation, and runs it at once; the scope argument is
 * not used by the body. invokeSuspend returns the tunnel's snapshot (the request it runs, read at
 * run time), as RouteViewModel.resolveTarget reads it.
 */
package app.route;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import W2.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RouteStateLambda extends SuspendLambda implements Function2 {
    public final RouteViewModel viewModel;

    public RouteStateLambda(RouteViewModel chain, Continuation completion) {
        super(2, completion);
        this.viewModel = chain;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((RouteStateLambda) j((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object obj) {
        return new RouteStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        RouteViewModel viewModel = this.viewModel;
        return viewModel.config.tunnel.snapshot();
    }
}
