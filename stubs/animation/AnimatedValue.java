// Stands in for Compose's Animatable (initial value, converter, visibility threshold) under the name animation.AnimatedValue.
package animation;

public class AnimatedValue extends m.c_2 {
    public AnimatedValue(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        super(initialValue, typeConverter, visibilityThreshold, mask);
    }
}
