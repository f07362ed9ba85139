// Stands in for Compose's Arrangement.Vertical under the name t.d_2.
package t;

public interface d_2 {
}
