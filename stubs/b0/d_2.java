// Stands in for Compose's Size helpers (b is the smaller dimension of a packed size) under the name b0.d_2.
package b0;

public final class d_2 {
    public static float b(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
