/*
 * Captures all thirteen arguments of DialogComposables.FullScreenDialog and replays the call on
 * invoke. Arguments are forwarded in constructor order, so swapping two fields of the same type,
 * such as two of the four strings or two of the four booleans, would feed a different dialog slot
 * with no type error.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.Action;
import functions.ComposableAction;
import composable.DialogIcon;
import runtime.Composer;
import runtime.ComposerOps;

public final class TextFieldLambda implements ComposableAction {
    public final String firstText;
    public final String secondText;
    public final Action firstAction;
    public final String thirdText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Action secondAction;
    public final String fourthText;
    public final Action thirdAction;
    public final boolean fourthFlag;
    public final ComposableAction content;
    public final DialogIcon icon;

    public TextFieldLambda(String firstText, String secondText, Action firstAction, String thirdText, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Action secondAction, String fourthText, Action thirdAction, boolean fourthFlag, ComposableAction content, DialogIcon icon, int changedFlags) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.thirdText = thirdText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondAction = secondAction;
        this.fourthText = fourthText;
        this.thirdAction = thirdAction;
        this.fourthFlag = fourthFlag;
        this.content = content;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Flags always derive from 1, whatever the constructor received; the changed argument only
        // has to be a non-null Integer.
        int flags = ComposerOps.updateChangedFlags(1);
        DialogComposables.FullScreenDialog(this.firstText, this.secondText, (f3.a_2) this.firstAction, this.thirdText, this.firstFlag, this.secondFlag, this.thirdFlag, (f3.a_2) this.secondAction, this.fourthText, (f3.a_2) this.thirdAction, this.fourthFlag, (f3.e_2) this.content, (R.d_2) this.icon, composer, flags);
        return Unit.INSTANCE;
    }
}
