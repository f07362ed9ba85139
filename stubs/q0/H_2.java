// Stands in for Compose's MeasureResult under the name q0.H_2.
package q0;

public interface H_2 {
}
