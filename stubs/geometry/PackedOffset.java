// Stands in for Compose's Offset (boxed) under the name geometry.PackedOffset.
package geometry;

public class PackedOffset extends b0.a_2 {
    public PackedOffset(long packed) {
        super(packed);
    }
}
