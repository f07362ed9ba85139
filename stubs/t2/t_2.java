// Stands in for zxing-android-embedded's ScanIntentResult under a short name: a the scanned text, null when the scan was left without a code.
package t2;

import android.app.Activity;
import android.content.Intent;

public final class t_2 {
    public final String a;

    public t_2(String contents) {
        this.a = contents;
    }

    public static t_2 parseActivityResult(int resultCode, Intent intent) {
        return new t_2(resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra("SCAN_RESULT") : null);
    }
}
