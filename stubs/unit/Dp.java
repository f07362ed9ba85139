// Stands in for Compose's Dp (boxed) under the name unit.Dp under the name unit.Dp.
package unit;

public class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
