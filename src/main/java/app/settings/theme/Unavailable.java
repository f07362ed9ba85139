/*
 * BackdropBlur.cardSurface's draw-behind block (kind 0): the backdrop is drawn under the card at
 * the card's offset, read from the state the size callback fills, with the card colour as tint.
 * PillBackgroundDrawer clips to its path first; a graphics.E_2 here gives no outline to clip to, so
 * the shape is only kept.
 */
package app.settings.theme;

public final class Unavailable implements f3.c_2 {
    public final graphics.E_2 shape;
    public final ProgressInfo backdrop;
    public final J.Z_2 offsetState;
    public final long color;
    public final int kind;

    public Unavailable(graphics.E_2 shape, ProgressInfo backdrop, J.Z_2 offsetState, long color, int kind) {
        this.shape = shape;
        this.backdrop = backdrop;
        this.offsetState = offsetState;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        e0.d_2 drawScope = (e0.d_2) obj;
        BackdropBlur.drawBackdropUnder(drawScope, this.backdrop, ((b0.a_2) this.offsetState.getValue()).a, this.color);
        return kotlin.Unit.INSTANCE;
    }
}
