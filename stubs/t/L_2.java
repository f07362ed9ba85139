// Stands in for Compose's Arrangement.Horizontal under the name t.L_2.
package t;

public interface L_2 {
}
