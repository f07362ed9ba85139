// Stands in for Compose's Arrangement under the name layout.SpacingSpec.
package layout;

public interface SpacingSpec {
}
