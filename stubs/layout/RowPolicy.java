// Stands in for Compose's MeasurePolicy under the name layout.RowPolicy.
package layout;

public interface RowPolicy {
}
