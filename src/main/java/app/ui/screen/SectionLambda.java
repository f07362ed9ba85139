/*
 * Captures every argument of ComposeScreens.showSearchBar, including its two changed-flag words
 * and the defaults mask, and replays the same call each time it is invoked with a composer.
 * Nothing is stored beyond these final fields.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.Action;
import functions.ComposableAction;
import functions.DropCallback;
import runtime.Composer;
import runtime.ComposerOps;
import java.util.List;

public final class SectionLambda implements ComposableAction {
    public final List items;
    public final String firstText;
    public final DropCallback firstCallback;
    public final String secondText;
    public final DropCallback secondCallback;
    public final String thirdText;
    public final Action firstAction;
    public final Action secondAction;
    public final int number;
    public final Action thirdAction;
    public final ComposableAction content;
    /**
     * First changed word; it is ORed with 1 before use, so bit 0 is always set whatever the caller
     * stored.
     */
    public final int changed;
    /**
     * Second changed word, passed through updateChangedFlags without any forced bit.
     */
    public final int changed1;
    /**
     * Bitmask of defaulted parameters, forwarded untouched.
     */
    public final int defaults;

    public SectionLambda(List items, String firstText, DropCallback firstCallback, String secondText, DropCallback secondCallback, String thirdText, Action firstAction, Action secondAction, int number, Action thirdAction, ComposableAction content, int changed, int changed1, int defaults) {
        this.items = items;
        this.firstText = firstText;
        this.firstCallback = firstCallback;
        this.secondText = secondText;
        this.secondCallback = secondCallback;
        this.thirdText = thirdText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.number = number;
        this.thirdAction = thirdAction;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument of invoke only has to be a non-null Integer and has no effect on
        // these flags.
        int flags = ComposerOps.updateChangedFlags(this.changed | 1);
        int flags2 = ComposerOps.updateChangedFlags(this.changed1);
        ComposeScreens.showSearchBar(this.items, this.firstText, (f3.c_2) this.firstCallback, this.secondText, (f3.c_2) this.secondCallback, this.thirdText, (f3.a_2) this.firstAction, (f3.a_2) this.secondAction, this.number, (f3.a_2) this.thirdAction, (f3.e_2) this.content, composer, flags, flags2, this.defaults);
        return Unit.INSTANCE;
    }
}
