/*
 * Receives activity results for MainActivity, with id choosing how the result is read. Each branch
 * hands the outcome to a callback field that the activity stored before launching. That field is
 * then cleared so the callback cannot run twice, except in the fine-location branch that moves on
 * to the background request.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import com.norletor.app.MainActivity;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityResultCallback implements e.b_2 {
    public final int id;
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity, int id) {
        this.id = id;
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.id) {
            case 0:
                e.a_2 activityResult = (e.a_2) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // onNotificationGranted runs only on RESULT_OK but is cleared either way.
                if (activityResult.e == android.app.Activity.RESULT_OK) {
                    f3.a_2 onGranted = mainActivity.onNotificationGranted;
                    if (onGranted != null) {
                        onGranted.invoke();
                    }
                }
                mainActivity.onNotificationGranted = null;
                break;

            case 1:
                t2.t_2 scanResult = (t2.t_2) obj;
                // Here the field is cleared after the call, while case 2 clears it before the
                // call. There, a callback that starts another pick can store a new onFilePicked
                // without it being wiped.
                f3.c_2 onQrResult = mainActivity.onQrResult;
                if (onQrResult != null) {
                    onQrResult.g(scanResult.a);
                }
                mainActivity.onQrResult = null;
                break;

            case 2:
                Uri uri = (Uri) obj;
                f3.c_2 onPicked = mainActivity.onFilePicked;
                mainActivity.onFilePicked = null;
                if (onPicked != null) {
                    // A null Uri, as when the picker is closed without a choice, is passed on as
                    // null without reading anything.
                    onPicked.g(uri != null ? mainActivity.readUri(uri) : null);
                }
                break;

            case 3:
                ((Boolean) obj).getClass();
                f3.a_2 onDone = mainActivity.onLocationAccessDone;
                mainActivity.onLocationAccessDone = null;
                if (onDone != null) {
                    onDone.invoke();
                }
                break;

            case 4:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "result");
                // On a fine-location grant, the background permission is requested next.
                // onLocationAccessDone stays set for that later result.
                if (Intrinsics.areEqual(map.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
                    mainActivity.backgroundLocationLauncher.u("android.permission.ACCESS_BACKGROUND_LOCATION");
                } else if (!mainActivity.locationRationaleShown
                        && !mainActivity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    // Permanently denied: the user can only grant it in the app's settings.
                    mainActivity.settingsLauncher.u(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", mainActivity.getPackageName(), null)));
                } else {
                    // The user can still be asked again, so the flow ends by running the callback
                    // without opening settings.
                    f3.a_2 onDenied = mainActivity.onLocationAccessDone;
                    mainActivity.onLocationAccessDone = null;
                    if (onDenied != null) {
                        onDenied.invoke();
                    }
                }
                break;

            default:
                // Returning from the settings screen runs the callback whatever the result code
                // was.
                e.a_2 settingsResult = (e.a_2) obj;
                Intrinsics.checkNotNullParameter(settingsResult, "it");
                f3.a_2 onReturned = mainActivity.onLocationAccessDone;
                mainActivity.onLocationAccessDone = null;
                if (onReturned != null) {
                    onReturned.invoke();
                }
                break;
        }
    }
}
