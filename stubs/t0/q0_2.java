// Stands in for Compose's WindowInfo under the name t0.q0_2: a() is its containerSize (width in the high 32 bits, height in the low, in px).
package t0;

public interface q0_2 {
    long a();
}
