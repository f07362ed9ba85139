// Stands in for Compose's InfiniteTransition.TransitionAnimationState under the name m.B_2: g is its value state
// (the object itself; motion.InfiniteValue is this type).
package m;

public class B_2 extends J.h0_2<Object> {
    public final J.h0_2<Object> g = this;

    public B_2(Object value) {
        super(value);
    }
}
