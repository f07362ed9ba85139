// Stands in for Compose's MeasurePolicy under the name t.f0_2.
package t;

public interface f0_2 {
}
