// Stands in for the build's outlined API 33 call Intent.getParcelableExtra(String, Class) (the installer's confirmation intent).
package compat;

import android.content.Intent;

public final class IntentExtras {
    private IntentExtras() {
    }

    public static Object getParcelableIntent(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
