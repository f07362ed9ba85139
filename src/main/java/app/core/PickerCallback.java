/*
 * Starts pickers on MainActivity and stores the result callback that MainActivityResultCallback
 * later reads and clears. Mode 0 stores onQrResult and launches a scan limited to QR_CODE, with
 * QrCaptureActivity as scanOptions.c, beep and orientation lock off and an empty prompt. The other
 * mode stores onFilePicked and opens the document picker for JSON, plain text or octet-stream
 * files. Both return kotlin.Unit.INSTANCE.
 */
package app.core;

import D0.J_2;

import com.norletor.app.MainActivity;
import com.norletor.app.QrCaptureActivity;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PickerCallback implements f3.c_2 {
    public final int mode;
    public final MainActivity activity;

    public PickerCallback(MainActivity mainActivity, int id) {
        this.mode = id;
        this.activity = mainActivity;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.mode) {
            case 0:
                f3.c_2 onResult = (f3.c_2) obj;
                Intrinsics.checkNotNullParameter(onResult, "onResult");
                MainActivity mainActivity = this.activity;
                // The callback must be stored before launching, because the result handler reads
                // it when the scan returns.
                mainActivity.onQrResult = onResult;
                J_2 launcher = mainActivity.qrScanLauncher;
                t2.u_2 scanOptions = new t2.u_2();
                scanOptions.c = QrCaptureActivity.class;
                scanOptions.b = Arrays.asList("QR_CODE");
                Boolean disabled = Boolean.FALSE;
                HashMap extras = scanOptions.a;
                extras.put("BEEP_ENABLED", disabled);
                extras.put("SCAN_ORIENTATION_LOCKED", disabled);
                extras.put("PROMPT_MESSAGE", "");
                launcher.u(scanOptions);
                break;

            default:
                f3.c_2 onPicked = (f3.c_2) obj;
                Intrinsics.checkNotNullParameter(onPicked, "onResult");
                MainActivity mainActivity2 = this.activity;
                mainActivity2.onFilePicked = onPicked;
                // The MIME list limits which documents can be chosen, and the result handler reads
                // the chosen Uri with readUri.
                mainActivity2.documentPickerLauncher.u(new String[]{"application/json", "text/plain", "application/octet-stream"});
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
