/*
 * Mutable holder for one Bounds and one untyped value, with no logic.
 */
package app.ui.screen;

import geometry.Bounds;

public final class StateBox {
    public Bounds state;
    public Object value;
}
