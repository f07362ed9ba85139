// Stands in for Compose's Key constants and Key.equals under the name keyinput.KeyCodes.
package keyinput;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final long DIRECTION_CENTER = KeyEvents.keyOf(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long ENTER = KeyEvents.keyOf(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = KeyEvents.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER);

    private KeyCodes() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
