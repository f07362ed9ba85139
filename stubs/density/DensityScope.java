// Stands in for Compose's Density (Int.dp.toPx, Dp.roundToPx) under the name density.DensityScope (hands on to P0.c_2).
package density;

public interface DensityScope extends P0.c_2 {
    default float toPx(int dp) {
        return x(dp);
    }

    default int roundToPx(float dp) {
        return M(dp);
    }
}
