// Stands in for Compose's Arrangement (and its values) under the name app.compose.layout.ArrangementSpec; the values are layout.ArrangementSpec's.
package app.compose.layout;

public interface ArrangementSpec extends layout.ArrangementSpec {
    static androidx.compose.foundation.layout.ArrangementImpl spacedBy(float space) {
        return layout.ArrangementSpec.spacedBy(space);
    }
}
