// Stands in for Compose's RoundedCornerShape under the name shapes.RoundedShape (A.d_2 implements it).
package shapes;

public interface RoundedShape extends shape.RoundedShape {
}
