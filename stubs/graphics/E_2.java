// Stands in for Compose's Shape under the name graphics.E_2 (the one implementation is androidx.compose.ui.graphics.ShapeImpl).
package graphics;

public interface E_2 extends M1.f_2 {
}
