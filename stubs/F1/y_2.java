// Stands in for library top-level functions gathered under the name F1.y_2: U is Compose's Modifier.clip(shape); p0 is WorkManager's intToBackoffPolicy.
package F1;

public final class y_2 {
    private y_2() {
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.CombinedModifier U(androidx.compose.ui.Modifier modifier, M1.f_2 shape) {
        return (androidx.compose.ui.CombinedModifier) androidx.compose.ui.draw.DrawKt.clip(modifier, shape);
    }

    /** WorkTypeConverters.intToBackoffPolicy. */
    public static E1.a_2 p0(int value) {
        if (value == 0) {
            return E1.a_2.EXPONENTIAL;
        }
        if (value == 1) {
            return E1.a_2.LINEAR;
        }
        throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
    }
}
