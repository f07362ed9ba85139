// Stands in for Compose's Arrangement under the name layout.VerticalArrangement.
package layout;

public interface VerticalArrangement {
}
