// Stands in for Compose's RepeatMode under the name motion.RepeatMode.
package motion;

public enum RepeatMode {
    Restart,
    Reverse
}
