// Stands in for Compose's LayoutCoordinates under the name coords.Coordinates.
package coords;

public interface Coordinates {
}
