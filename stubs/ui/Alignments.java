// Stands in for Compose's Alignment values under the name ui.Alignments.
package ui;

public interface Alignments extends androidx.compose.ui.Alignment {
    androidx.compose.ui.AlignmentImpl COLUMN_MAIN = androidx.compose.ui.Alignment.Start;
    androidx.compose.ui.AlignmentImpl ROW_INNER = androidx.compose.ui.Alignment.CenterVertically;
    androidx.compose.ui.AlignmentImpl ROW_MAIN = androidx.compose.ui.Alignment.CenterVertically;
    androidx.compose.ui.AlignmentImpl rowAlignment = androidx.compose.ui.Alignment.Bottom;
    androidx.compose.ui.AlignmentImpl columnAlignment = androidx.compose.ui.Alignment.Start;
    androidx.compose.ui.AlignmentImpl boxAlignment = androidx.compose.ui.Alignment.CenterStart;
    androidx.compose.ui.AlignmentImpl BOX_CONTENT = androidx.compose.ui.Alignment.TopStart;
    androidx.compose.ui.AlignmentImpl COLUMN_SIDE = androidx.compose.ui.Alignment.End;
    androidx.compose.ui.AlignmentImpl BOX_ICON = androidx.compose.ui.Alignment.Center;
}
