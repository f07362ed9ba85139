// Stands in for Compose's PagerSnapDistance.atMost(1) under the name app.playback.z_2.
package app.playback;

public final class z_2 {
    public final int pages = 1;
}
