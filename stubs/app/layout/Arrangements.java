// Stands in for Compose's Arrangement (and its values) under the name app.layout.Arrangements.
package app.layout;

public interface Arrangements {
    androidx.compose.foundation.layout.ArrangementImpl Start = androidx.compose.foundation.layout.Arrangement.Start;
    androidx.compose.foundation.layout.ArrangementImpl start = androidx.compose.foundation.layout.Arrangement.Start;
    androidx.compose.foundation.layout.ArrangementImpl Top = androidx.compose.foundation.layout.Arrangement.Top;
    androidx.compose.foundation.layout.ArrangementImpl top = androidx.compose.foundation.layout.Arrangement.Top;
    androidx.compose.foundation.layout.ArrangementImpl COLUMN_DEFAULT = androidx.compose.foundation.layout.Arrangement.Top;
    androidx.compose.foundation.layout.ArrangementImpl ROW_DEFAULT = androidx.compose.foundation.layout.Arrangement.Start;

    static androidx.compose.foundation.layout.ArrangementImpl spacedBy(float space) {
        return androidx.compose.foundation.layout.Arrangement.spacedByValue(space);
    }
}
