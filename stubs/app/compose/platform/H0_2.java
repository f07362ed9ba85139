// Stands in for Compose's platform WindowInfo under the name app.compose.platform.H0_2: the container is the display.
package app.compose.platform;

public class H0_2 implements t0.q0_2 {
    @Override
    public long a() {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return ((long) metrics.widthPixels << 32) | (metrics.heightPixels & 0xffffffffL);
    }
}
