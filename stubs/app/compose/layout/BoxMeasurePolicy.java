// Stands in for Compose's MeasurePolicy under the name app.compose.layout.BoxMeasurePolicy.
package app.compose.layout;

public interface BoxMeasurePolicy {
}
