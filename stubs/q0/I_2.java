// Stands in for Compose's MeasureScope (I is layout: the placement block is not run, since nothing is placed) under the name q0.I_2.
package q0;

public interface I_2 extends P0.c_2 {
    default H_2 I(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return new H_2() {
        };
    }
}
