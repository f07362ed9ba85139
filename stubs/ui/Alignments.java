// Stands in for Compose's Alignment values under the name ui.Alignments.
package ui;

public final class Alignments {
    public static final androidx.compose.ui.AlignmentImpl COLUMN_MAIN = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.AlignmentImpl ROW_INNER = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.AlignmentImpl ROW_MAIN = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.AlignmentImpl rowAlignment = androidx.compose.ui.Alignment.Bottom;
    public static final androidx.compose.ui.AlignmentImpl columnAlignment = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.AlignmentImpl boxAlignment = androidx.compose.ui.Alignment.CenterStart;
    public static final androidx.compose.ui.AlignmentImpl BOX_CONTENT = androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.AlignmentImpl COLUMN_SIDE = androidx.compose.ui.Alignment.End;
    public static final androidx.compose.ui.AlignmentImpl BOX_ICON = androidx.compose.ui.Alignment.Center;
}
