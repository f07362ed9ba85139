/*
 * Wraps a platform Typeface as a ValueHolder. Instances built by this constructor are always
 * marked loaded, so TypefaceResolver will cache them.
 */
package app.compose.style;

import state.ValueHolder;

import android.graphics.Typeface;

public final class LoadedTypeface implements ValueHolder {
    public final Object typeface;
    public final boolean loaded;

    public LoadedTypeface(Typeface typeface) {
        this.typeface = typeface;
        this.loaded = true;
    }

    public final Object getValue() {
        return this.typeface;
    }
}
