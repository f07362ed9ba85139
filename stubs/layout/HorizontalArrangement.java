// Stands in for Compose's Arrangement under the name layout.HorizontalArrangement.
package layout;

public interface HorizontalArrangement {
}
