/*
 * Body of the `coroutineScope` that `SelectableNode.handle` opens. It starts two concurrent child
 * coroutines: one given the node, the coordinator and the bounds provider, and one given the node
 * and a `LocalBoundsProvider`. Because they are children of that scope, `handle` does not finish
 * until both complete.
 */
package app.bringintoview;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import layoutnodes.Coordinator;

import providers.BoundsProvider;
import providers.LocalBoundsProvider;

public final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectableNode owner;
    public final Coordinator state;
    public final BoundsProvider block;
    public final LocalBoundsProvider layout;
    /**
     * The coroutine scope, set by `create` and used as the parent of both launches.
     */
    public Object scope;

    public LaunchBlock(SelectableNode selectableNode, Coordinator coordinator, BoundsProvider provider, LocalBoundsProvider localBoundsProvider, Continuation continuation) {
        super(2, continuation);
        this.owner = selectableNode;
        this.state = coordinator;
        this.block = provider;
        this.layout = localBoundsProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchBlock launchBlock = new LaunchBlock(this.owner, this.state, this.block, this.layout, continuation);
        launchBlock.scope = obj;
        return launchBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before either child is started.
        ResultKt.throwOnFailure(obj);

        CoroutineScope appScope = (CoroutineScope) this.scope;
        // This launch is not awaited here; it runs alongside the second one and is awaited only
        // through the enclosing scope.
        Coroutines.launch(appScope, null, null, new BringIntoViewScrollCoroutine(this.owner, this.state, this.block), 3);
        // The second launch's job is returned as the block's result, and `handle` discards it in
        // favour of `Unit`.
        return Coroutines.launch(appScope, null, null, new BringIntoViewRunCoroutine(this.owner, this.layout), 3);
    }

}
