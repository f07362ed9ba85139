// Stands in for Compose's Arrangement (and its values) under the name app.layout.Arrangements; the values are layout.ArrangementSpec's.
package app.layout;

public interface Arrangements extends layout.ArrangementSpec {
    static androidx.compose.foundation.layout.ArrangementImpl spacedBy(float space) {
        return layout.ArrangementSpec.spacedBy(space);
    }
}
