// Stands in for Compose's MeasurePolicy under the name app.compose.layout.RowMeasurePolicy.
package app.compose.layout;

public interface RowMeasurePolicy {
}
