// Stands in for Compose's TextLayoutResult under the name D0.L_2: a input, b paragraph, c size (width high, height low); d the first baseline; d() is hasVisualOverflow, g getLineStart, b getBoundingBox.
package D0;

public final class L_2 {
    public final K_2 a;
    public final q_2 b;
    public final long c;
    public final float d;

    public L_2(K_2 input, q_2 paragraph, long size) {
        this.a = input;
        this.b = paragraph;
        this.c = size;
        this.d = paragraph.lineCount() == 0 ? 0f : paragraph.a.lineHeight() * 0.8f;
    }

    public boolean d() {
        return b.didExceedMaxLines || (int) (c >> 32) < b.d || (int) c < b.e;
    }

    public int g(int line) {
        return b.lineStart(line);
    }

    public b0.b_2 b(int offset) {
        return b.box(offset);
    }
}
