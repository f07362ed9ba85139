/*
 * Draw block of BackdropBlur.renderBackdrop, picked by kind: kind 10 covers the canvas with the
 * backdrop's sharp image (the cards draw its blurred copy under themselves).
 */
package app.ui.draw;

import app.settings.theme.BackdropBlur;
import app.settings.theme.ProgressInfo;

public final class DropLambda implements f3.c_2 {
    public final int kind;
    public final Object target;

    public DropLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object obj) {
        e0.d_2 drawScope = (e0.d_2) obj;
        switch (this.kind) {
            case 10: {
                ProgressInfo backdrop = (ProgressInfo) this.target;
                BackdropBlur.drawCover(drawScope, backdrop.sharp, backdrop.size, 0L);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("DropLambda kind " + this.kind);
        }
    }
}
