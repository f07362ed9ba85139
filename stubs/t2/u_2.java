// Stands in for zxing-android-embedded's ScanOptions under a short name: a the extras, b the barcode formats, c the capture activity.
package t2;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class u_2 {
    public final HashMap<String, Object> a = new HashMap<>(3);
    public List<String> b;
    public Class<?> c;

    public final Intent createScanIntent(Context context) {
        Intent intent = new Intent(context, c != null ? c : com.journeyapps.barcodescanner.CaptureActivity.class);
        intent.setAction("com.google.zxing.client.android.SCAN");
        if (b != null) {
            intent.putExtra("SCAN_FORMATS", String.join(",", b));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        for (Map.Entry<String, Object> extra : a.entrySet()) {
            Object value = extra.getValue();
            // Only Booleans keep their type here; the library's ScanOptions also keeps Integer,
            // Long, Double, Float and Bundle extras, which this stub turns into strings.
            if (value instanceof Boolean) {
                intent.putExtra(extra.getKey(), (Boolean) value);
            } else {
                intent.putExtra(extra.getKey(), String.valueOf(value));
            }
        }
        return intent;
    }
}
