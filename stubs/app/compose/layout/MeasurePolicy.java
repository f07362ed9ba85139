// Stands in for Compose's MeasurePolicy under the name app.compose.layout.MeasurePolicy.
package app.compose.layout;

public interface MeasurePolicy {
}
