// Stands in for Compose's KeyEvent under the name keyinput.ComposeKeyEvent: the Android event it wraps.
package keyinput;

import android.view.KeyEvent;

public final class ComposeKeyEvent {
    public final KeyEvent nativeEvent;

    public ComposeKeyEvent(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
