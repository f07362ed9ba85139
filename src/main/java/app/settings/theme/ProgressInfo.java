/*
 * The backdrop a card draws under itself: the blurred image with its size, whether a dark scrim
 * goes over it, and how strongly the tint is laid on (0 to 1).
 */
package app.settings.theme;

public final class ProgressInfo {
    public final c0.d_2 sharp;
    public final c0.d_2 image;
    public final float tintAlpha;
    public final boolean dimmed;
    public final long size;

    public ProgressInfo(c0.d_2 sharp, c0.d_2 image, float tintAlpha, boolean dimmed, long size) {
        this.sharp = sharp;
        this.image = image;
        this.tintAlpha = tintAlpha;
        this.dimmed = dimmed;
        this.size = size;
    }
}
