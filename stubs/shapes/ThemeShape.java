// Stands in for Compose's Shape of a theme's shapes under the name shapes.ThemeShape (A.d_2 implements it).
package shapes;

public interface ThemeShape extends shape.RoundedShape {
}
