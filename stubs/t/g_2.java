// Stands in for Compose's Arrangement.HorizontalOrVertical under the name t.g_2.
package t;

public interface g_2 extends t.L_2, t.d_2 {
}
