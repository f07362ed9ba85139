// Stands in for Compose's MeasurePolicy under the name measure.BoxPolicy.
package measure;

public interface BoxPolicy {
}
