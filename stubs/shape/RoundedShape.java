// Stands in for Compose's RoundedCornerShape under the name shape.RoundedShape.
package shape;

public interface RoundedShape extends M1.f_2 {
}
