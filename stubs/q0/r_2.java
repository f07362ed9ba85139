// Stands in for Compose's LayoutCoordinates under the name q0.r_2 (one type with coords.Coordinates).
package q0;

public interface r_2 extends coords.Coordinates {
}
