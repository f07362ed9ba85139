// Stands in for Compose's PlatformTextInputModifierNode under the name D.v_2.
package D;

public interface v_2 extends s0.l_2 {
}
