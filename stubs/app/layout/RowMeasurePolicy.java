// Stands in for Compose's MeasurePolicy under the name app.layout.RowMeasurePolicy.
package app.layout;

public interface RowMeasurePolicy {
}
