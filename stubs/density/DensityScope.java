// Stands in for Compose's Density (Int.dp.toPx, Dp.roundToPx) under the name density.DensityScope (P0.c_2 extends it).
package density;

public interface DensityScope extends androidx.compose.ui.unit.Density {
    default float toPx(int dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
