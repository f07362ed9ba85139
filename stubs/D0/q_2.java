// Stands in for Compose's MultiParagraph under the name D0.q_2: the text broken into lines at newlines and, past the constraints' max width, by character count (D0.s_2's plain measure); a intrinsics, d width, e height.
// d is getLineForOffset, c getLineEnd, f getLineTop, b getLineBottom; i and j paint (nothing is drawn).
package D0;

import java.util.ArrayList;

public final class q_2 {
    public final s_2 a;
    public final float d;
    public final float e;
    /** Start offset of each line; the last entry is the text length. */
    private final ArrayList<Integer> starts = new ArrayList<>();
    public final boolean didExceedMaxLines;

    public q_2(s_2 intrinsics, long constraints, int maxLines, int overflow) {
        this.a = intrinsics;
        String text = intrinsics.text.f;
        float charWidth = intrinsics.charWidth();
        int perLine = P0.a_2.d(constraints) && charWidth > 0
                ? Math.max(1, (int) (P0.a_2.h(constraints) / charWidth)) : Integer.MAX_VALUE;
        int start = 0;
        while (true) {
            starts.add(start);
            int newline = text.indexOf('\n', start);
            int end = newline < 0 ? text.length() : newline;
            if (end - start > perLine) {
                start += perLine;
            } else if (newline >= 0) {
                start = newline + 1;
            } else {
                break;
            }
        }
        didExceedMaxLines = starts.size() > maxLines;
        while (starts.size() > maxLines) {
            starts.remove(starts.size() - 1);
        }
        starts.add(text.length());
        float widest = 0;
        for (int line = 0; line < lineCount(); line++) {
            widest = Math.max(widest, (c(line, true) - lineStart(line)) * charWidth);
        }
        this.d = Math.min(widest, P0.a_2.d(constraints) ? P0.a_2.h(constraints) : widest);
        this.e = lineCount() * intrinsics.lineHeight();
    }

    public int lineCount() {
        return starts.size() - 1;
    }

    public int lineStart(int line) {
        return starts.get(line);
    }

    public int d(int offset) {
        for (int line = lineCount() - 1; line > 0; line--) {
            if (offset >= starts.get(line)) {
                return line;
            }
        }
        return 0;
    }

    /** The line's end offset; a visible end leaves out a newline that ends the line. */
    public int c(int line, boolean visibleEnd) {
        int end = starts.get(line + 1);
        String text = a.text.f;
        if (end > starts.get(line) && end <= text.length() && text.charAt(end - 1) == '\n' && (visibleEnd || line + 1 < lineCount())) {
            end--;
        }
        return end;
    }

    public float f(int line) {
        return line * a.lineHeight();
    }

    public float b(int line) {
        return (line + 1) * a.lineHeight();
    }

    /** The bounding box of the character at offset. */
    public b0.b_2 box(int offset) {
        int line = d(offset);
        float left = (offset - lineStart(line)) * a.charWidth();
        return new b0.b_2(left, f(line), left + a.charWidth(), b(line));
    }

    public void i(Object canvas, long color, graphics.D_2 shadow, O0.l_2 decoration, e0.c_2 drawStyle) {
    }

    public void j(Object canvas, graphics.A_2 brush, float alpha, graphics.D_2 shadow, O0.l_2 decoration, e0.c_2 drawStyle) {
    }
}
