/*
 * A FontFamily whose only behavior of its own is a fixed toString label.
 */
package app.compose.style;

public final class MonospaceFontFamily extends FontFamily {
    public final String toString() {
        return "FontFamily.Monospace";
    }
}
