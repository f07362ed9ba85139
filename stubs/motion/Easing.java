// Stands in for Compose's Easing under the name motion.Easing.
package motion;

public interface Easing extends androidx.compose.animation.core.Easing {
}
