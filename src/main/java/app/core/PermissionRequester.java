/*
 * Starts permission flows on MainActivity. Mode 0 takes a LocationStatus and a completion callback
 * and stores the callback in onLocationAccessDone. By the status ordinal it either finishes at
 * once (0), requests fine and coarse location (1), requests background location (2) or opens the
 * location source settings (3). MainActivityResultCallback later runs and clears that callback.
 * The other mode stores onGranted, requests notification permission and launches the given intent.
 * Both modes return kotlin.Unit.INSTANCE.
 */
package app.core;

import android.content.Intent;

import app.contentfilter.LocationStatus;

import com.norletor.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequester implements f3.e_2 {
    public final int mode;
    public final MainActivity activity;

    public PermissionRequester(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                LocationStatus access = (LocationStatus) obj;
                f3.a_2 onDone = (f3.a_2) obj2;
                Intrinsics.checkNotNullParameter(access, "access");
                Intrinsics.checkNotNullParameter(onDone, "onDone");
                MainActivity mainActivity = this.activity;
                // Stored before any branch so the result handler can find it, and ordinal 0 takes
                // it straight back.
                mainActivity.onLocationAccessDone = onDone;
                int iOrdinal = access.ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            if (iOrdinal != 3) {
                                // An ordinal above 3 throws B1.c_2, and the callback stays stored.
                                throw new B1.c_2();
                            }
                            mainActivity.settingsLauncher.u(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        } else {
                            mainActivity.backgroundLocationLauncher.u("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                    } else {
                        // Saves the rationale state from before the request. After a denial, the
                        // result handler checks it together with the current state to decide
                        // whether to open app settings.
                        mainActivity.locationRationaleShown = mainActivity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                        // Coarse is requested together with fine, but the result handler only
                        // checks the fine-location entry.
                        mainActivity.locationPermissionLauncher.u(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                    }
                } else {
                    // Access is already available.
                    f3.a_2 callback = mainActivity.onLocationAccessDone;
                    mainActivity.onLocationAccessDone = null;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                break;

            default:
                Intent intent = (Intent) obj;
                f3.a_2 onGranted = (f3.a_2) obj2;
                Intrinsics.checkNotNullParameter(intent, "intent");
                Intrinsics.checkNotNullParameter(onGranted, "onGranted");
                MainActivity mainActivity2 = this.activity;
                mainActivity2.onNotificationGranted = onGranted;
                // The intent is launched right after the permission request, without waiting for
                // its answer.
                mainActivity2.notificationPermissionLauncher.u("android.permission.POST_NOTIFICATIONS");
                mainActivity2.intentLauncher.u(intent);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
