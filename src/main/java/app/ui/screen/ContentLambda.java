/*
 * Replays one of three composables with captured arguments: a text button row (variant 0), a log
 * list (variant 1) or a site list (any higher variant). The fields first, second and third hold
 * different types per variant and are cast inside each branch. The changed argument is only
 * checked to be a non-null Integer, and each branch passes flags from a fixed constant.
 */
package app.ui.screen;

import app.connection.ui.RouteComposables;
import app.route.RouteViewModel;
import kotlin.Function;
import kotlin.Unit;
import functions.Action;
import functions.ComposableAction;
import functions.DropCallback;
import lazylist.ListState;
import runtime.Composer;
import runtime.ComposerOps;
import ui.Modifier;
import widgets.SizeModifiers;
import java.util.List;

public final class ContentLambda implements ComposableAction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * The caller picks the variant here: 0 needs a String, a Modifier and an Action; 2 and above
     * need a RouteViewModel, a List and a DropCallback in function.
     */
    public ContentLambda(Object first, Object second, boolean flag, Function function, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = function;
    }

    /**
     * Fixes variant 1; here first holds the String and second the list, the reverse of the field
     * names' order.
     */
    public ContentLambda(List second, ListState third, String first, boolean flag, int changedFlags) {
        this.variant = 1;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                Action action = (Action) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Flags come from the fixed constant 49, not from the changed argument.
                int flags = ComposerOps.updateChangedFlags(49);
                DialogComposables.TextButtonRow(str, (V.p_2) modifier, this.flag, (f3.a_2) action, composer, flags);
                break;
            }
            case 1: {
                List list = (List) this.second;
                ListState listState = (ListState) this.third;
                String str2 = (String) this.first;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags2 = ComposerOps.updateChangedFlags(1);
                // List, list state, string and flag go straight to the log list.
                SizeModifiers.logList(list, listState, str2, this.flag, composer2, flags2);
                break;
            }
            default: {
                RouteViewModel routeViewModel = (RouteViewModel) this.first;
                List list2 = (List) this.second;
                f3.c_2 dropCallback = (f3.c_2) this.third;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags3 = ComposerOps.updateChangedFlags(1);
                // Same site list call as the visibility branch of the route lambda, but with flags
                // from the constant 1.
                RouteComposables.showSiteList(routeViewModel, list2, this.flag, dropCallback, composer3, flags3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
