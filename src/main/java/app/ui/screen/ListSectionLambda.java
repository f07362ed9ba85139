/*
 * Replays one of two composables with arguments captured at construction: a selection sheet over a
 * list (variant 0) or the group renderer of a proxy group panel (variant 1). The constructor used
 * sets the variant, and invoke casts target and extra to match.
 */
package app.ui.screen;

import app.proxy.ProxyGroupPanel;
import kotlin.Unit;
import functions.ComposableAction;
import functions.DropCallback;
import runtime.Composer;
import runtime.ComposerOps;
import java.util.List;

public final class ListSectionLambda implements ComposableAction {
    public final int variant;
    public final Object target;
    public final String label;
    public final Object extra;
    public final int number;
    public final boolean flag;

    /**
     * Sets variant 1, so invoke casts target to ProxyGroupPanel and extra to String.
     */
    public ListSectionLambda(ProxyGroupPanel target, String label, String extra, int number, boolean flag, int changedFlags) {
        this.variant = 1;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.number = number;
        this.flag = flag;
    }

    /**
     * Sets variant 0; number becomes the last argument of the selection sheet call.
     */
    public ListSectionLambda(List target, String label, DropCallback extra, boolean flag, int changedFlags, int number) {
        this.variant = 0;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.flag = flag;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                List list = (List) this.target;
                DropCallback dropCallback = (DropCallback) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // The changed argument is only cast and null-checked, so a null or non-Integer
                // value throws. The flags always come from the constant 1.
                int flags = ComposerOps.updateChangedFlags(1);
                ComposeScreens.showSelectionSheet(list, this.label, (f3.c_2) dropCallback, this.flag, composer, flags, this.number);
                break;
            }
            default: {
                ProxyGroupPanel proxyGroupPanel = (ProxyGroupPanel) this.target;
                String str = (String) this.extra;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags2 = ComposerOps.updateChangedFlags(1);
                // label, the extra string, number and flag reach renderGroup in the order they
                // were captured.
                proxyGroupPanel.renderGroup(this.label, str, this.number, this.flag, (runtime.TreeComposer) composer2, flags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
