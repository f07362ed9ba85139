// Stands in for Compose's MeasurePolicy under the name t.u_2.
package t;

public interface u_2 {
}
