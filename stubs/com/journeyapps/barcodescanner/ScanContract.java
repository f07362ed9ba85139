// Stands in for zxing-android-embedded's ScanContract: a scan intent from t2.u_2 (ScanOptions), a t2.t_2 (ScanIntentResult) back.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class ScanContract extends ActivityResultContract<t2.u_2, t2.t_2> {
    @Override
    public Intent createIntent(Context context, t2.u_2 input) {
        return input.createScanIntent(context);
    }

    @Override
    public t2.t_2 parseResult(int resultCode, Intent intent) {
        return t2.t_2.parseActivityResult(resultCode, intent);
    }
}
