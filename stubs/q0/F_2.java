// Stands in for Compose's Measurable (d measures, Y is the max intrinsic width): zero sizes, since nothing is measured under the name q0.F_2.
package q0;

public interface F_2 {
    default S_2 d(long constraints) {
        return new S_2(0, 0);
    }

    default int Y(int height) {
        return 0;
    }
}
