// Stands in for Compose's InfiniteTransition under the name app.compose.animation.InfiniteTransition.
package app.compose.animation;

public class InfiniteTransition extends motion.InfiniteTransition {
}
