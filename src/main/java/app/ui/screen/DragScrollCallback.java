/*
 * Moves a shared offset in response to nested scroll events, but only while enabledState is true
 * and the source is 1, and forwards release velocity to a callback while the offset is positive.
 * Positive y input grows the offset; negative y input shrinks it, never below 0.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function1;

public final class DragScrollCallback implements l0.a_2 {
    public final J.Z_2 enabledState;
    public final J.d0_2 offsetHolder;
    public final Function1 callback;

    public DragScrollCallback(J.Z_2 enabledState, J.d0_2 offsetHolder, Function1 callback) {
        this.enabledState = enabledState;
        this.offsetHolder = offsetHolder;
        this.callback = callback;
    }

    /**
     * All of a positive y is added to the offset and reported back as consumed, with x consumed as
     * 0; every other case consumes nothing.
     */
    @Override
    public final long J(int source, long consumed, long available) {
        if ((Boolean) this.enabledState.getValue() && source == 1) {
            int availableY = (int) (available & 0xffffffffL);
            if (!(Float.intBitsToFloat(availableY) <= 0.0F)) {
                J.d0_2 drawBlock = this.offsetHolder;
                float cornerRadius = drawBlock.g();
                drawBlock.h(Float.intBitsToFloat(availableY) + cornerRadius);
                float pixelOffset = Float.intBitsToFloat(availableY);
                long zero = Float.floatToRawIntBits(0.0F);
                return Float.floatToRawIntBits(pixelOffset) & 0xffffffffL | zero << 32;
            }
        }
        return 0L;
    }

    @Override
    public final long j0(int source, long available) {
        if ((Boolean) this.enabledState.getValue() && source == 1) {
            int availableY = (int) (available & 0xffffffffL);
            if (!(Float.intBitsToFloat(availableY) >= 0.0F)) {
                J.d0_2 drawBlock = this.offsetHolder;
                if (!(drawBlock.g() <= 0.0F)) {
                    // The step is capped at the current offset: with offset 30 and y -50, the
                    // offset drops by 30 to 0 and -30 is reported consumed, leaving -20.
                    float orderValue = Math.max(Float.intBitsToFloat(availableY), -drawBlock.g());
                    drawBlock.h(drawBlock.g() + orderValue);
                    long zero = Float.floatToRawIntBits(0.0F);
                    return Float.floatToRawIntBits(orderValue) & 0xffffffffL | zero << 32;
                }
            }
        }
        return 0L;
    }

    @Override
    public final Object y(long velocity, kotlin.coroutines.Continuation completion) {
        // With no positive offset, P0.q_2(0L) is returned and the callback is skipped; otherwise
        // P0.q_2.c of the velocity goes to the callback and the whole velocity is returned.
        if (this.offsetHolder.g() <= 0.0F) {
            return new P0.q_2(0L);
        }
        float velocityY = P0.q_2.c(velocity);
        Float it = new Float(velocityY);
        this.callback.invoke(it);
        return new P0.q_2(velocity);
    }
}
