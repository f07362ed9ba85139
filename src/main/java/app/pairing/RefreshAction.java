/*
 * Suspendable block that pushes a config endpoint to the app's connection controller. Without
 * force it always applies the endpoint. With force it applies only when connect-on-startup is set
 * and the connection status is Stopped.
 */
package app.pairing;

import app.core.AppEngine;

import app.tunnel.state.TunnelState;

import kotlin.coroutines.Continuation;

import core.Results;

import coroutine.SuspendBlock;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import functions.ComposableAction;

import app.profile.AppData;

public final class RefreshAction extends SuspendBlock implements ComposableAction {
    public final boolean force;
    public final String endpoint;
    public final SyncManager owner;

    public RefreshAction(boolean force, SyncManager owner, String endpoint, Continuation continuation) {
        super(2, continuation);
        this.force = force;
        this.owner = owner;
        this.endpoint = endpoint;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope appScope = (CoroutineScope) scope;
        // Builds a fresh copy bound to the given continuation and runs it once synchronously. It
        // returns Unit rather than the block's own result.
        RefreshAction action = (RefreshAction) create((Continuation) continuation, appScope);
        kotlin.Unit z = kotlin.Unit.INSTANCE;
        action.invokeSuspend(z);
        return z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // The copy carries force, owner and endpoint over, so each run is independent of this
        // instance's continuation.
        return new RefreshAction(force, owner, endpoint, continuation);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        AppEngine app = owner.context;
        // A failed resume result is rethrown before any setting or state is read.
        Results.throwOnFailure(data);

        // A forced refresh only applies when connecting on startup is enabled and the tunnel is stopped
        if (!force || ((AppData) owner.store.dataState.getValue()).connectOnStartup
                && ((TunnelState) ((StateFlow) app.tunnel.getState()).getValue()).status.equals(BoxState.Stopped)) {
            // Reads both the settings state and the controller state at the moment of the call; a
            // later change does not trigger a retry.
            app.tunnel.applyConfig(endpoint);
        }

        return kotlin.Unit.INSTANCE;
    }
}
