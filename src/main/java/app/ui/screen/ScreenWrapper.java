/*
 * Draws a single line from text, chosen by tag: tag 0 gives DialogComposables' helper text (whose
 * restart this is) and any other tag RouteComposables' subtitle. In both cases the stored flags are passed with their lowest bit set,
 * through J.b_2.A, as the last argument.
 */
package app.ui.screen;

import app.connection.ui.RouteComposables;

public final class ScreenWrapper implements f3.e_2 {
    public final int tag;
    public final String text;
    public final int flags;

    public ScreenWrapper(int flags, int tag, String text) {
        this.tag = tag;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int tag = this.tag;
        J.o_2 composer = (J.o_2) composerArg;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.flags;
        String str = this.text;
        switch (tag) {
            case 0:
                DialogComposables.HelperText(str, composer, J.b_2.A(flags | 1));
                break;
            default:
                RouteComposables.showSubtitle(str, composer, J.b_2.A(flags | 1));
                break;
        }
        return unit;
    }
}
