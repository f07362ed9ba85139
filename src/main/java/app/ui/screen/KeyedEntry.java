/*
 * Immutable triple of a string key, a float spacing (the gap above the entry) and a DialogIcon
 * content lambda, with no behaviour.
 */
package app.ui.screen;

import kotlin.jvm.internal.Intrinsics;
import composable.DialogIcon;

public final class KeyedEntry {
    public final String key;
    public final float spacing;
    public final DialogIcon content;

    public KeyedEntry(String key, float spacing, DialogIcon content) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.spacing = spacing;
        this.content = content;
    }
}
