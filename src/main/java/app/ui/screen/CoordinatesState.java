/*
 * Per-element focus flag and last bounds, written by EffectLambda variants 1 and 2.
 */
package app.ui.screen;

public final class CoordinatesState {
    public boolean focused;
    public b0.b_2 bounds;
}
