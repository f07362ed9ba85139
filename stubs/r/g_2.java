// Stands in for Compose's InteractionSource under the name r.g_2.
package r;

public interface g_2 {
}
