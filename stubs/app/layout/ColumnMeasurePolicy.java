// Stands in for Compose's MeasurePolicy under the name app.layout.ColumnMeasurePolicy.
package app.layout;

public interface ColumnMeasurePolicy {
}
