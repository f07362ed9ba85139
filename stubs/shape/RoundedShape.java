// Stands in for Compose's RoundedCornerShape under the name shape.RoundedShape (a Shape, graphics.E_2).
package shape;

public interface RoundedShape extends graphics.E_2 {
}
