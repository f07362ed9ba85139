// Stands in for Compose's Alignment.Vertical under the name V.g_2.
package V;

public interface g_2 extends androidx.compose.ui.Alignment.Vertical {
}
