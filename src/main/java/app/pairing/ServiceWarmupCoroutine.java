/*
 * The coroutine EntryActionCallback launches on the sync manager's scope after making a profile
 * the active one: a running tunnel moves to it through loadActiveProfile, as
 * SyncManager.selectConfig does; with the tunnel down nothing is done.
 */
package app.pairing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs as a suspend lambda of two arguments, scope and continuation; label records where
 * invokeSuspend resumes, 0 on the first entry and 1 after loadActiveProfile has suspended.
 */
public final class ServiceWarmupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncManager this$0;
    public int label;

    public ServiceWarmupCoroutine(SyncManager syncManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same manager, so its label starts at 0.
        return new ServiceWarmupCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceWarmupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // With the tunnel down there is nothing to move, so the coroutine ends without
                // loading the profile.
                if (this.this$0.isVpnInactive()) {
                    return Unit.INSTANCE;
                }
                // The label is set before the call so that, if loadActiveProfile suspends, the
                // resumption enters case 1.
                this.label = 1;
                if (this.this$0.loadActiveProfile(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                // The resumed value is loadActiveProfile's result; throwOnFailure rethrows its
                // failure, otherwise the value is dropped.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
