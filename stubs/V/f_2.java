// Stands in for Compose's Alignment.Horizontal under the name V.f_2.
package V;

public interface f_2 extends androidx.compose.ui.Alignment.Horizontal {
}
