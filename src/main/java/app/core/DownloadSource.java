/*
 * Builds the FailoverSession exposed as client and wires it to the rule-set file resolved under
 * the application context. It also gets StateLookup.call as a function reference and a dispatcher
 * that runs one task at a time.
 */
package app.core;

import android.content.Context;

import app.failover.FailoverSession;
import app.screenstate.RuleSetFiles;
import app.screenstate.StateLookup;
import app.ui.screen.MultiCaseLambda;
import app.update.UpdateCallbacks;

import storage.FileLocator;

import flow.handler.CallReference;

import java.io.File;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class DownloadSource {
    public final FailoverSession client;

    public DownloadSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context, not the caller's, is used to resolve the target file.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "app");
        File target = RuleSetFiles.resolve(applicationContext);
        StateLookup lookup = StateLookup.INSTANCE;
        // Wraps StateLookup.call(String) as a callable reference for the session.
        CallReference callReference = new CallReference(1, lookup, StateLookup.class, "call", "call(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 18);
        UpdateCallbacks callbacks = new UpdateCallbacks(16);
        FileLocator locator = new FileLocator(17, target);
        MultiCaseLambda lambda = new MultiCaseLambda(15);
        // limitedParallelism(1) lets the session's dispatched work run only one task at a time on
        // the IO pool.
        CoroutineDispatcher dispatcher = Dispatchers.getIO().limitedParallelism(1, null);
        this.client = new FailoverSession(callReference, locator, lambda, dispatcher, callbacks);
    }
}
