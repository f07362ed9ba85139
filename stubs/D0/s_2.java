// Stands in for Compose's MultiParagraphIntrinsics under the name D0.s_2. Nothing is drawn, so glyphs are measured plainly: every character is half the font size wide, a line is 1.2 font sizes high (font size in px through the density; 14sp when unspecified). b (hasStaleResolvedFonts) is false; c is the max intrinsic width, the widest line.
package D0;

import java.util.List;

public final class s_2 {
    public final g_2 text;
    public final P_2 style;
    public final float fontSize;

    public s_2(g_2 text, P_2 style, List placeholders, P0.c_2 density, H0.d_2 fontFamilyResolver) {
        this.text = text;
        this.style = style;
        long size = style.a.b;
        if ((size >>> 32) == 0) {
            size = (1L << 32) | Float.floatToRawIntBits(14f) & 0xffffffffL;
        }
        this.fontSize = density.v(size);
    }

    public boolean b() {
        return false;
    }

    public float c() {
        int widest = 0;
        for (String line : text.f.split("\n", -1)) {
            widest = Math.max(widest, line.length());
        }
        return widest * charWidth();
    }

    public float charWidth() {
        return fontSize / 2;
    }

    public float lineHeight() {
        return fontSize * 1.2f;
    }
}
