// Stands in for Compose's Easing under the name animation.EasingCurve.
package animation;

public interface EasingCurve extends motion.Easing {
}
