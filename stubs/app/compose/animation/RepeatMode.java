// Stands in for Compose's RepeatMode under the name app.compose.animation.RepeatMode.
package app.compose.animation;

public enum RepeatMode {
    Restart,
    Reverse
}
