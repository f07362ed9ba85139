/*
 * Replays one of three composables: a selection list with an icon (variant 0), a sortable header
 * (variant 1) or a proxy group's member grid (variant 2, ProxyGroupPanel.memberGrid's restart). The three constructors each fix a variant and
 * store different types in first, second and third, which invoke casts per branch. Each branch
 * passes its own fixed constant to updateChangedFlags, and the changed argument is only checked to
 * be a non-null Integer.
 */
package app.ui.screen;

import app.proxy.PenetrationComponentsKt;
import app.proxy.ProxyGroupPanel;
import kotlin.Unit;
import P0.f_2;
import functions.Action;
import functions.ComposableAction;
import functions.DropCallback;
import composable.DialogIcon;
import runtime.Composer;
import runtime.ComposerOps;
import java.util.List;

public final class SelectLambda implements ComposableAction {
    /**
     * 0 is the selection list, 1 the sortable header, and any other value the group title; only
     * the constructors set it.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final String label;
    public final Object third;

    public SelectLambda(ProxyGroupPanel first, List second, String label, String third, int changedFlags) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.label = label;
        this.third = third;
    }

    /**
     * Fixes variant 1; first must be a Dp (P0.f_2, as Java holds one), second the header string and third the Action.
     */
    public SelectLambda(String label, f_2 first, String second, Action third, int changedFlags) {
        this.variant = 1;
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SelectLambda(List first, String label, DropCallback second, DialogIcon third, int changedFlags) {
        this.variant = 0;
        this.first = first;
        this.label = label;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                List list = (List) this.first;
                DropCallback dropCallback = (DropCallback) this.second;
                DialogIcon dialogIcon = (DialogIcon) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // The flags come from the fixed constant 3457, not from the changed argument.
                int flags = ComposerOps.updateChangedFlags(3457);
                ComposeScreens.showSelectionList(list, this.label, (f3.c_2) dropCallback, (R.d_2) dialogIcon, composer, flags);
                break;
            }
            case 1: {
                f_2 dp = (f_2) this.first;
                String str = (String) this.second;
                Action action = (Action) this.third;
                ((Integer) changed).getClass();
                // The header gets its flags from the constant 7.
                int flags2 = ComposerOps.updateChangedFlags(7);
                // SortableHeader is a Kotlin composable of a row's scope: it takes no composer or flags.
                PenetrationComponentsKt.SortableHeader(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, this.label, dp, str, action);
                break;
            }
            default: {
                ProxyGroupPanel proxyGroupPanel = (ProxyGroupPanel) this.first;
                String str2 = (String) this.third;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags3 = ComposerOps.updateChangedFlags(1);
                // memberGrid gets the captured list, the label and the string held in third.
                proxyGroupPanel.memberGrid((List) this.second, this.label, str2, (runtime.TreeComposer) composer3, flags3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
