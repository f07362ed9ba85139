// Stands in for Compose's Alignment.Companion under the name app.compose.ui.Alignment.
package app.compose.ui;

public final class Alignment {
    public static final androidx.compose.ui.AlignmentImpl TopStart = androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.AlignmentImpl TopCenter = androidx.compose.ui.Alignment.TopCenter;
    public static final androidx.compose.ui.AlignmentImpl TopEnd = androidx.compose.ui.Alignment.TopEnd;
    public static final androidx.compose.ui.AlignmentImpl CenterStart = androidx.compose.ui.Alignment.CenterStart;
    public static final androidx.compose.ui.AlignmentImpl Center = androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.AlignmentImpl CenterEnd = androidx.compose.ui.Alignment.CenterEnd;
    public static final androidx.compose.ui.AlignmentImpl BottomStart = androidx.compose.ui.Alignment.BottomStart;
    public static final androidx.compose.ui.AlignmentImpl BottomCenter = androidx.compose.ui.Alignment.BottomCenter;
    public static final androidx.compose.ui.AlignmentImpl BottomEnd = androidx.compose.ui.Alignment.BottomEnd;
    public static final androidx.compose.ui.AlignmentImpl Top = androidx.compose.ui.Alignment.Top;
    public static final androidx.compose.ui.AlignmentImpl CenterVertically = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.AlignmentImpl Bottom = androidx.compose.ui.Alignment.Bottom;
    public static final androidx.compose.ui.AlignmentImpl Start = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.AlignmentImpl CenterHorizontally = androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.AlignmentImpl End = androidx.compose.ui.Alignment.End;
    public static final androidx.compose.ui.AlignmentImpl centerVertically = androidx.compose.ui.Alignment.CenterVertically;
}
