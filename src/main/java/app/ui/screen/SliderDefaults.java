/*
 * The slider's step size, which ArgumentedLambda kind 1 (a slider's value change) reads once and does
 * not use. Its value is not in the tree: 0, no steps.
 */
package app.ui.screen;

public final class SliderDefaults {
    public static final float stepSize = 0.0F;

    private SliderDefaults() {
    }
}
