/*
 * Service that takes ROUTE intents with a routeId and runs a RouteLookupTask for each on a single
 * background thread, one at a time. Intents that fail the checks stop their start id and queue
 * nothing. writeFileAtomically is a static helper that writes text to a temporary sibling and then
 * renames it onto the target. pending is a volatile static slot, so a value written by one thread
 * is seen by others.
 */
package com.norletor.app.tunnel;

import B2.x_2;

import C2.a_2;

import I3.k_2;

import app.screenstate.RouteLookupTask;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o3.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class RouteLookupService extends Service {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The pattern text allows 8 to 64 lowercase hex characters, anchored at both ends.
     */
    public static final l_2 routeIdPattern = new l_2("^[0-9a-f]{8,64}$");
    public static volatile k_2 pending;

    // Writes to a temporary file next to the target, then renames it over the target.
    public static void writeFileAtomically(File file, String text) {
        File parent = file.getParentFile();
        // A bare file name has no parent; then no directory is made and the temporary file
        // resolves against the current directory.
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(file.getParentFile(), a_2.k(file.getName(), ".tmp"));
        x_2.C0(temp, text);
        temp.renameTo(file);
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // shutdownNow interrupts a running lookup and drops queued ones.
        this.executor.shutdownNow();
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        String routeId = intent != null ? intent.getStringExtra("routeId") : null;
        boolean validAction = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.norletor.app.tunnel.ROUTE");
        // Failing any check stops only this start id; returning 2 (START_NOT_STICKY) means no
        // restart after the process is killed.
        if (!validAction || routeId == null || !this.routeIdPattern.d(routeId)) {
            stopSelf(startId);
            return 2;
        }
        final ExecutorService svc = this.executor;
        final RouteLookupService self = this;
        final String rId = routeId;
        final int sid = startId;
        svc.execute(new RouteLookupTask(self, rId, sid));
        return 2;
    }

}
