// Stands in for Compose's key helpers (Key(nativeKeyCode) and KeyEvent.type) under the name keyinput.KeyEvents; a key is its Android key code shifted into the upper 32 bits, key-down is type 2 and key-up type 1.
package keyinput;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static long keyOf(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
        case KeyEvent.ACTION_DOWN:
            return 2;
        case KeyEvent.ACTION_UP:
            return 1;
        default:
            return 0;
        }
    }
}
