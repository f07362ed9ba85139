// Stands in for Compose's Stroke (width, miter, cap, join) under the name app.compose.draw.Stroke (an e0.g_2).
package app.compose.draw;

public class Stroke extends e0.g_2 {
    public Stroke(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
