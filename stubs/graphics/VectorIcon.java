// Stands in for Compose resources' DrawableResource under the name graphics.VectorIcon (X3.e_2 implements it).
package graphics;

public interface VectorIcon extends icons.VectorIcon {
}
