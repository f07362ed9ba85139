// Stands in for Compose's Alignment.Companion (e..s: TopStart..End) under the name V.c_2.
package V;

public final class c_2 {
    public static final androidx.compose.ui.AlignmentImpl e = androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.AlignmentImpl f = androidx.compose.ui.Alignment.TopCenter;
    public static final androidx.compose.ui.AlignmentImpl g = androidx.compose.ui.Alignment.TopEnd;
    public static final androidx.compose.ui.AlignmentImpl h = androidx.compose.ui.Alignment.CenterStart;
    public static final androidx.compose.ui.AlignmentImpl i = androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.AlignmentImpl j = androidx.compose.ui.Alignment.CenterEnd;
    public static final androidx.compose.ui.AlignmentImpl k = androidx.compose.ui.Alignment.BottomStart;
    public static final androidx.compose.ui.AlignmentImpl l = androidx.compose.ui.Alignment.BottomCenter;
    public static final androidx.compose.ui.AlignmentImpl m = androidx.compose.ui.Alignment.BottomEnd;
    /**
     * Compose types Top, CenterVertically and Bottom as Alignment.Vertical, and Start,
     * CenterHorizontally and End as Alignment.Horizontal; this stub gives all six the
     * AlignmentImpl type.
     */
    public static final androidx.compose.ui.AlignmentImpl n = androidx.compose.ui.Alignment.Top;
    public static final androidx.compose.ui.AlignmentImpl o = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.AlignmentImpl p = androidx.compose.ui.Alignment.Bottom;
    public static final androidx.compose.ui.AlignmentImpl q = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.AlignmentImpl r = androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.AlignmentImpl s = androidx.compose.ui.Alignment.End;
}
