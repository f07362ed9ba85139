// Stands in for Compose's MeasurePolicy under the name q0.G_2.
package q0;

public interface G_2 {
}
