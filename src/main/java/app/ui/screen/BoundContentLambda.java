/*
 * Holds the thirteen values of a dialog call and replays them into DialogComposables.FullScreenDialog on
 * each invocation. The values go in the same order as the constructor parameters, with 0 as the
 * changed flags.
 */
package app.ui.screen;

public final class BoundContentLambda implements f3.e_2 {
    public final String firstText;
    public final String secondText;
    public final f3.a_2 firstAction;
    public final String thirdText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final f3.a_2 secondAction;
    public final String fourthText;
    public final f3.a_2 thirdAction;
    public final boolean fourthFlag;
    /**
     * slot and content are passed through unchanged; this class never invokes either of them
     * itself.
     */
    public final f3.e_2 slot;
    public final R.d_2 content;

    public BoundContentLambda(String firstText, String secondText, f3.a_2 firstAction, String thirdText,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag, f3.a_2 secondAction, String fourthText,
            f3.a_2 thirdAction, boolean fourthFlag, f3.e_2 slot, R.d_2 content) {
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
        this.slot = slot;
        this.content = content;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        J.o_2 composer = (J.o_2) composerObject;
        // When (changed & 3) == 2 and composer.y() is true, only composer.O() runs and the dialog
        // is not called. For example, changed 2 or 6 takes this path.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            R.d_2 content = this.content;
            DialogComposables.FullScreenDialog(firstText, secondText, firstAction, thirdText, firstFlag, secondFlag, thirdFlag,
                    secondAction, fourthText, thirdAction, this.fourthFlag, slot, content, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
