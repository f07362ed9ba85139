package com.norletor.app.tunnel;

import app.screenstate.DecompileTask;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o3.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class RuleSetService extends Service {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final l_2 hexIdPattern = new l_2("^[0-9a-f]{8,64}$");
    /**
     * The pattern text allows 1 to 120 characters drawn from letters, digits and . _ ! @ -,
     * anchored at both ends.
     */
    public static final l_2 tagPattern = new l_2("^[A-Za-z0-9._!@-]{1,120}$");

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        this.executor.shutdownNow();
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        String decompileId = intent != null ? intent.getStringExtra("decompileId") : null;
        String tag = intent != null ? intent.getStringExtra("tag") : null;
        boolean validAction = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.norletor.app.tunnel.DECOMPILE");
        if (!validAction || decompileId == null || !this.hexIdPattern.d(decompileId) || tag == null || !this.tagPattern.d(tag)) {
            stopSelf(startId);
            return 2;
        }
        final ExecutorService svc = this.executor;
        final RuleSetService self = this;
        final String dId = decompileId;
        final String tg = tag;
        final int sid = startId;
        svc.execute(new DecompileTask(self, dId, sid, tg));
        return 2;
    }

}
