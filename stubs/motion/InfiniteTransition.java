// Stands in for Compose's InfiniteTransition (its animations jump to their targets) under the name motion.InfiniteTransition.
package motion;

public class InfiniteTransition {
}
