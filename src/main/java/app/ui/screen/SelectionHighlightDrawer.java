/*
 * Draws rounded highlight boxes behind text for each index range, reading the current layout from
 * layoutState. Nothing is drawn while the layout is null. Each non-empty range that lies inside
 * the text is split across the lines it covers, with one box drawn per line.
 */
package app.ui.screen;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionHighlightDrawer implements f3.c_2 {
    public final List ranges;
    public final long color;
    public final J.Z_2 layoutState;

    public SelectionHighlightDrawer(List ranges, long color, J.Z_2 layoutState) {
        this.ranges = ranges;
        this.color = color;
        this.layoutState = layoutState;
    }

    @Override
    public final Object g(Object drawScopeArg) {
        e0.d_2 drawScope = (e0.d_2) drawScopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        D0.L_2 layout = (D0.L_2) this.layoutState.getValue();
        if (layout != null) {
            D0.q_2 paragraph = layout.b;
            // A 2-unit horizontal inset and a 4-unit corner radius, converted through drawScope.x.
            float horizontalInset = drawScope.x(2);
            float radius = drawScope.x(4);
            // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits
            long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
            for (kotlin.ranges.IntRange range : (List<kotlin.ranges.IntRange>) this.ranges) {
                boolean empty = range.isEmpty();
                int start = range.getFirst();
                int end = range.getLast();
                // A range whose end is at or past the text length is skipped whole, not clipped.
                // The end index is treated as inclusive.
                if (!empty && end < layout.a.a.f.length()) {
                    int line = paragraph.d(start);
                    int lastLine = paragraph.d(end);
                    if (line <= lastLine) {
                        // One rounded rectangle per line covered by the range
                        while (true) {
                            // On the first line the box starts at the range start, and on later
                            // lines at the line start. The end is clamped to the line's last
                            // index, one less than paragraph.c returns.
                            int lineStart = Math.max(start, layout.g(line));
                            int lineEnd = Math.min(end, paragraph.c(line, true) - 1);
                            // Lines where clamping leaves lineEnd before lineStart get no box.
                            if (lineEnd >= lineStart) {
                                // The box runs from the left edge of the first character to the
                                // right edge of the last, widened by the inset on both sides.
                                float left = layout.b(lineStart).a - horizontalInset;
                                float right = layout.b(lineEnd).c + horizontalInset;
                                float lineTop = paragraph.f(line);
                                float verticalInset = 1;
                                // Top and bottom are each pulled in by 1 unit from the line
                                // bounds.
                                float top = drawScope.x(verticalInset) + lineTop;
                                float bottom = paragraph.b(line) - drawScope.x(verticalInset);
                                long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                                long size = (long) Float.floatToRawIntBits(right - left) << 32
                                        | Float.floatToRawIntBits(bottom - top) & 0xffffffffL;
                                e0.d_2.K(drawScope, this.color, topLeft, size, cornerRadius, null, 240);
                            }
                            if (line == lastLine) {
                                break;
                            }
                            line++;
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
