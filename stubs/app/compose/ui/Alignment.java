// Stands in for Compose's Alignment (and its values) under the name app.compose.ui.Alignment.
package app.compose.ui;

public interface Alignment extends androidx.compose.ui.Alignment {
    androidx.compose.ui.AlignmentImpl TopStart = androidx.compose.ui.Alignment.TopStart;
    androidx.compose.ui.AlignmentImpl TopCenter = androidx.compose.ui.Alignment.TopCenter;
    androidx.compose.ui.AlignmentImpl TopEnd = androidx.compose.ui.Alignment.TopEnd;
    androidx.compose.ui.AlignmentImpl CenterStart = androidx.compose.ui.Alignment.CenterStart;
    androidx.compose.ui.AlignmentImpl Center = androidx.compose.ui.Alignment.Center;
    androidx.compose.ui.AlignmentImpl CenterEnd = androidx.compose.ui.Alignment.CenterEnd;
    androidx.compose.ui.AlignmentImpl BottomStart = androidx.compose.ui.Alignment.BottomStart;
    androidx.compose.ui.AlignmentImpl BottomCenter = androidx.compose.ui.Alignment.BottomCenter;
    androidx.compose.ui.AlignmentImpl BottomEnd = androidx.compose.ui.Alignment.BottomEnd;
    androidx.compose.ui.AlignmentImpl Top = androidx.compose.ui.Alignment.Top;
    androidx.compose.ui.AlignmentImpl CenterVertically = androidx.compose.ui.Alignment.CenterVertically;
    androidx.compose.ui.AlignmentImpl Bottom = androidx.compose.ui.Alignment.Bottom;
    androidx.compose.ui.AlignmentImpl Start = androidx.compose.ui.Alignment.Start;
    androidx.compose.ui.AlignmentImpl CenterHorizontally = androidx.compose.ui.Alignment.CenterHorizontally;
    androidx.compose.ui.AlignmentImpl End = androidx.compose.ui.Alignment.End;
    androidx.compose.ui.AlignmentImpl topStart = androidx.compose.ui.Alignment.TopStart;
    androidx.compose.ui.AlignmentImpl topCenter = androidx.compose.ui.Alignment.TopCenter;
    androidx.compose.ui.AlignmentImpl topEnd = androidx.compose.ui.Alignment.TopEnd;
    androidx.compose.ui.AlignmentImpl centerStart = androidx.compose.ui.Alignment.CenterStart;
    androidx.compose.ui.AlignmentImpl center = androidx.compose.ui.Alignment.Center;
    androidx.compose.ui.AlignmentImpl centerEnd = androidx.compose.ui.Alignment.CenterEnd;
    androidx.compose.ui.AlignmentImpl bottomStart = androidx.compose.ui.Alignment.BottomStart;
    androidx.compose.ui.AlignmentImpl bottomCenter = androidx.compose.ui.Alignment.BottomCenter;
    androidx.compose.ui.AlignmentImpl bottomEnd = androidx.compose.ui.Alignment.BottomEnd;
    androidx.compose.ui.AlignmentImpl top = androidx.compose.ui.Alignment.Top;
    androidx.compose.ui.AlignmentImpl centerVertically = androidx.compose.ui.Alignment.CenterVertically;
    androidx.compose.ui.AlignmentImpl bottom = androidx.compose.ui.Alignment.Bottom;
    androidx.compose.ui.AlignmentImpl start = androidx.compose.ui.Alignment.Start;
    androidx.compose.ui.AlignmentImpl centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally;
    androidx.compose.ui.AlignmentImpl end = androidx.compose.ui.Alignment.End;
}
