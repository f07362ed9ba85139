// Stands in for Compose's ShaderBrush under the name graphics.C_2.
package graphics;

public abstract class C_2 extends A_2 {
}
