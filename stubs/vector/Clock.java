// Stands in for Compose's DrawableResource under the name vector.Clock.
package vector;

public interface Clock {
}
