// Stands in for WorkManager's broadcast-receiver constraint trackers under a short name: kind 0 tracks charging, 1 battery not low, 2 storage not low.
package K1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import workers.DownloadResult;

public final class a_2 {
    public final int kind;
    public final Context b;
    public final Object c = new Object();
    public final LinkedHashSet d = new LinkedHashSet();
    public Boolean e;
    public final BroadcastReceiver f;

    public a_2(Context context, int kind) {
        this.kind = kind;
        this.b = context.getApplicationContext();
        this.f = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                update(readState(intent));
            }
        };
    }

    // The first listener registers the receiver; every new listener gets the current state.
    public final void addListener(ConstraintListener listener) {
        synchronized (c) {
            if (!d.add(listener)) {
                return;
            }
            if (d.size() == 1) {
                e = readState(b.registerReceiver(f, filter()));
                DownloadResult.get().debug(e_2.a, getClass().getSimpleName() + ": initial state = " + e);
            }
            listener.a(e);
        }
    }

    private void update(boolean state) {
        ArrayList listeners;
        synchronized (c) {
            if (e != null && e == state) {
                return;
            }
            e = state;
            listeners = new ArrayList(d);
        }
        // Listeners run on the broadcast's thread here, while WorkManager's tracker posts them to
        // its main-thread executor.
        for (Object listener : listeners) {
            ((ConstraintListener) listener).a(state);
        }
    }

    private IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        if (kind == 2) {
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        } else {
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        }
        return filter;
    }

    // Without a sticky intent the battery counts as not charging and low, the storage as not low.
    private boolean readState(Intent intent) {
        if (kind == 2) {
            return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
        }
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        if (kind == 0) {
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || (float) level / scale > 0.15f;
    }
}
