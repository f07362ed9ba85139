/*
 * Immutable triple of a string key, a float size and a DialogIcon content lambda, with no
 * behaviour.
 */
package app.ui.screen;

import kotlin.jvm.internal.Intrinsics;
import composable.DialogIcon;

public final class KeyedEntry {
    public final String key;
    public final float size;
    public final DialogIcon content;

    public KeyedEntry(String key, float size, DialogIcon content) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.size = size;
        this.content = content;
    }
}
