// Stands in for Compose's Easing under the name app.compose.animation.EasingCurve.
package app.compose.animation;

public interface EasingCurve extends motion.Easing {
}
