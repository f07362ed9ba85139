// Stands in for Compose's Animatable (initial value, converter, visibility threshold) under the name m.c_2.
package m;

public class c_2 extends androidx.compose.animation.core.Animatable<Object, Object> {
    public c_2(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        super(initialValue, typeConverter, visibilityThreshold, "Animatable");
    }

    /** The current value. */
    public Object d() {
        return getValue();
    }
}
