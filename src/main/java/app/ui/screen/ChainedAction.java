/*
 * Action that runs two actions in a fixed order, the first always before the second, and returns
 * Unit.
 */
package app.ui.screen;

import kotlin.Unit;
import function.Action;

public final class ChainedAction implements f3.a_2 {
    public final int kind;
    public final Action first;
    public final Action second;

    public ChainedAction(Action first, Action second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        Action firstAction = this.first;
        Action secondAction = this.second;
        // If the first action throws, the second never runs.
        firstAction.invoke();
        secondAction.invoke();
        result = Unit.INSTANCE;
        return result;
    }
}
