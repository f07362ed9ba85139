// Stands in for Compose's an infinite transition's animated value (it holds the target) under the name motion.InfiniteValue.
package motion;

public class InfiniteValue extends m.B_2 implements app.compose.animation.AnimatedFloat<Object> {
    public InfiniteValue(Object value) {
        super(value);
    }
}
