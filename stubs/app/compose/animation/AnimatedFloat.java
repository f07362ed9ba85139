// Stands in for an infinite transition's animated float (a State<Float>) under the name app.compose.animation.AnimatedFloat; motion.InfiniteValue is one.
package app.compose.animation;

public interface AnimatedFloat<T> extends app.compose.runtime.MutableState<T> {
}
