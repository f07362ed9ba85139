/*
 * The layout callback of the tap-outside modifier (ModifierFactoryLambda kind 1, the only kind built, 6):
 * it records where the node sits in the root (the top left of its bounds in the root, packed as an
 * Offset: x in the high half, y in the low half) in the TimeState that PageLoadCollector adds to a
 * pointer's position.
 */
package callback;

public final class CallbackLambda implements function.DropCallback {
    public final int kind;
    public final app.ui.screen.TimeState origin;

    public CallbackLambda(int kind, app.ui.screen.TimeState origin) {
        this.kind = kind;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object coordinates) {
        b0.b_2 bounds = q0.X_2.e((q0.r_2) coordinates);
        origin.timestamp = ((long) Float.floatToRawIntBits(bounds.a) << 32) | (Float.floatToRawIntBits(bounds.b) & 0xffffffffL);
        return kotlin.Unit.INSTANCE;
    }
}
