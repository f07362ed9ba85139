// Stands in for Compose's Alignment under the name V.h_2.
package V;

public interface h_2 extends androidx.compose.ui.Alignment {
}
