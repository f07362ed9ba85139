/*
 * The switch thumb's offset block (kind 0, NavComponents.Switch): the thumb moves right by progress
 * times its travel, the track's width less its padding on both sides and the thumb's own width.
 */
package app.ui.screen;

public final class ThumbLambda implements f3.c_2 {
    public final J.V0 progress;
    public final int kind;

    public ThumbLambda(J.V0 progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object g(Object density) {
        float travel = NavComponents.SwitchWidth - NavComponents.ThumbPadding * 2 - NavComponents.ThumbSize;
        int x = ((P0.c_2) density).M(((Number) progress.getValue()).floatValue() * travel);
        return new P0.j_2((long) x << 32);
    }
}
