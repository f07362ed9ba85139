// Stands in for Compose's MeasurePolicy under the name q0.G_2 (one type with measure.MeasureRule).
package q0;

public interface G_2 extends measure.MeasureRule {
    /** measure: nothing is measured here, so there is no result. */
    default H_2 h(I_2 scope, java.util.List measurables, long constraints) {
        return null;
    }
}
