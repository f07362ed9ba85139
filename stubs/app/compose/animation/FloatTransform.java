// Stands in for Compose's Easing under the name app.compose.animation.FloatTransform.
package app.compose.animation;

public interface FloatTransform extends motion.Easing {
}
