// Stands in for Compose's DrawModifierNode: u draws into the content draw scope under the name s0.p_2.
package s0;

public interface p_2 extends s0.l_2 {
    void u(s0.I_2 drawScope);
}
