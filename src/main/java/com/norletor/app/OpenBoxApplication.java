/*
 * Application entry point that, in the main process only, schedules a repeating subscription
 * refresh job, and in every process assigns SizeModifiers.factory. The job is built by setting
 * interval and flex durations on the builder's spec, attaching constraints that ask for a
 * connected network, and enqueuing it under a unique name. The container value is read through
 * getContainer, which casts it to SyncManager.
 */
package com.norletor.app;

import app.shared.model.DeferredTask;
import app.contentfilter.CursorUtils;
import app.pairing.SyncManager;
import app.update.UpdateCallbacks;

import workers.Constraints;
import workers.DownloadContinuation;
import workers.DownloadRequest;
import workers.DownloadResult;
import workers.DownloadWorker;
import workers.ExistingPolicy;

import workmanager.SizeModifiers;
import workmanager.WorkContinuation;
import workmanager.WorkManagerHost;

import specs.SyncStep;

import merging.InputMerger;

import kotlin.Lazy;
import core.Results;

import collections.CollectionUtils;

import android.app.Application;

import checks.NullChecks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class OpenBoxApplication extends Application {
   public static final int INITIAL_STATE;
   private final Lazy container = Results.lazy(new DeferredTask(14, this));

   static {
      INITIAL_STATE = 0;
   }

   public final SyncManager getContainer() {
      return (SyncManager)this.container.getValue();
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // The periodic subscription refresh is scheduled only from the main process.
      if (NullChecks.areEqual(Application.getProcessName(), this.getPackageName())) {
         TimeUnit unit = TimeUnit.MINUTES;
         NullChecks.checkParameter(unit, "repeatIntervalTimeUnit");
         DownloadWorker builder = new DownloadWorker(SubscriptionRefreshWorker.class, 1);
         SyncStep spec = builder.workSpec;
         // 15 minutes gives 900000 ms, exactly the minimum, so none of the warnings below fire and
         // interval and flex both end at 900000.
         long millis = unit.toMillis(15L);
         spec.getClass();
         String tag = SyncStep.TAG;
         long minInterval = 900000L;
         if (millis < 900000L) {
            DownloadResult.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
         }

         long intervalMillis;
         if (millis < 900000L) {
            intervalMillis = 900000L;
         } else {
            intervalMillis = millis;
         }

         // millis is then reused as the requested flex, so the flex request starts equal to the
         // raised interval request.
         if (millis < 900000L) {
            millis = 900000L;
         }

         if (intervalMillis < 900000L) {
            DownloadResult.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
         }

         spec.intervalDuration = intervalMillis >= 900000L ? intervalMillis : minInterval;
         if (millis < 300000L) {
            DownloadResult.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
         }

         if (millis > spec.intervalDuration) {
            DownloadResult.get().warning(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
         }

         // Flex is clamped into the range 300000 to intervalDuration; for example, a 20-minute
         // request gives an interval of 1200000 and a clamped flex of 1200000, and a 15-minute
         // request gives 900000 for both.
         spec.flexDuration = CursorUtils.clamp(millis, 300000L, spec.intervalDuration);
         LinkedHashSet triggers = new LinkedHashSet<>();
         DownloadContinuation networkType = DownloadContinuation.CONNECTED;
         InputMerger merger = new InputMerger(null);
         Set contentTriggers = CollectionUtils.toSet(triggers);
         // Only the network requirement is set here: CONNECTED, with the four boolean flags false,
         // both durations -1 and an empty trigger set.
         Constraints constraints = new Constraints(merger, networkType, false, false, false, false, -1L, -1L, contentTriggers);
         builder.workSpec.j = constraints;
         DownloadRequest request = (DownloadRequest)builder.build();
         WorkManagerHost workManager = WorkManagerHost.getInstance(this);
         ExistingPolicy policy = ExistingPolicy.KEEP;
         // The single request is enqueued as work named subscription-refresh with the KEEP policy
         // on that name.
         List requests = Collections.singletonList(request);
         (new WorkContinuation(workManager, "subscription-refresh", policy, requests, 0)).enqueue();
      }

      // Runs in every process, not only the main one.
      SizeModifiers.factory = new UpdateCallbacks(15);
   }
}
