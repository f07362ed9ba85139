/*
 * The page backdrop that BackdropBlur draws: the image and its blurred copy, the tint strength,
 * whether a scrim dims it (the dark palette), and the size it is drawn at.
 */
package app.settings.theme;

public final class ProgressInfo {
    public final c0.d_2 image;
    public final c0.d_2 blurred;
    public final float tintAlpha;
    public final boolean dimmed;
    public final long size;

    public ProgressInfo(c0.d_2 image, c0.d_2 blurred, float tintAlpha, boolean dimmed, long size) {
        this.image = image;
        this.blurred = blurred;
        this.tintAlpha = tintAlpha;
        this.dimmed = dimmed;
        this.size = size;
    }
}
