/*
 * Periodic work "subscription-refresh" that OpenBoxApplication schedules: each run refreshes the
 * due local subscriptions through the application's container. refresh keeps its suspension state
 * in a RefreshContinuation.
 */
package com.norletor.app;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.core.RefreshContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SubscriptionRefreshWorker extends CoroutineWorker {

   public SubscriptionRefreshWorker(Context appContext, WorkerParameters params) {
      super(appContext, params);
   }

   @Override
   public final Object doWork(Continuation continuation) {
      return refresh(continuation);
   }

   public final Object refresh(Continuation continuation) {
      RefreshContinuation state;
      // A resumed call arrives with the sign bit of label set on its own RefreshContinuation;
      // clearing that bit restores the saved step, while any other continuation gets a new
      // RefreshContinuation wrapped around it.
      if (continuation instanceof RefreshContinuation && (((RefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
         state = (RefreshContinuation) continuation;
         state.label -= Integer.MIN_VALUE;
      } else {
         state = new RefreshContinuation(this, continuation);
      }
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (state.label) {
         case 0: {
            ResultKt.throwOnFailure(state.result);
            // The label moves to 1 before the container call, so that a suspended refresh resumes
            // into case 1 rather than starting again.
            state.label = 1;
            OpenBoxApplication application = (OpenBoxApplication) this.getApplicationContext();
            // A suspended refresh hands the marker back to the worker; a refresh that completes at
            // once falls through to success.
            if (application.getContainer().refreshLocalSubscriptions(state) == suspended) {
               return suspended;
            }
            break;
         }
         case 1:
            // A failed refresh rethrows here on resume, so the run fails instead of reporting
            // success.
            ResultKt.throwOnFailure(state.result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return ListenableWorker.Result.success();
   }
}
