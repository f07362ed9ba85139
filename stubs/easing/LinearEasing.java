// Stands in for Compose's LinearEasing under the name easing.LinearEasing.
package easing;

public interface LinearEasing extends motion.Easing {
}
