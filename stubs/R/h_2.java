// Stands in for Compose's PersistentCompositionLocalMap under the name R.h_2 (runtime.LocalMap, the map in force, is one).
package R;

public interface h_2 {
}
