// Stands in for Compose resources' DrawableResource under the name icons.VectorIcon (X3.e_2 implements it).
package icons;

public interface VectorIcon extends vector.Clock {
}
