// Stands in for Compose's Composer.Companion under its short name: a holds the empty-slot marker.
package J;

public final class k_2 {
    public static final U_2 a = (U_2) androidx.compose.runtime.EmptyMarkers.EMPTY;
}
