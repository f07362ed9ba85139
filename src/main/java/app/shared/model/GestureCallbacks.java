/*
 * Tap callbacks handed to the tap detector, selected by kind. Kind 8 takes the tap (its offset)
 * and does nothing with it, so a tap on the area stops there instead of reaching what lies below.
 */
package app.shared.model;

public final class GestureCallbacks implements f3.c_2 {
    public final int kind;

    public GestureCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}
