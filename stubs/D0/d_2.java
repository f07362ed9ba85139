// Stands in for Compose's AnnotatedString.Builder under the name D0.d_2: e is the text, f the stack of open ranges, g the annotations; c pushes a span style, b pops every open range from an index on, d builds the AnnotatedString (D0.g_2).
package D0;

import java.util.ArrayList;

public final class d_2 {
    public final StringBuilder e = new StringBuilder(16);
    public final ArrayList<c_2> f = new ArrayList<>();
    public final ArrayList<c_2> g = new ArrayList<>();
    private final ArrayList<c_2> spanStyles = new ArrayList<>();

    public int c(E_2 style) {
        c_2 range = new c_2(style, e.length(), 0, 12);
        f.add(range);
        spanStyles.add(range);
        return f.size() - 1;
    }

    public void b(int index) {
        if (index >= f.size()) {
            throw new IllegalStateException(index + " should be less than " + f.size());
        }
        while (f.size() - 1 >= index) {
            f.remove(f.size() - 1).c = e.length();
        }
    }

    public g_2 d() {
        String text = e.toString();
        ArrayList<e_2> spans = new ArrayList<>();
        ArrayList<c_2> ranges = new ArrayList<>(spanStyles);
        ranges.addAll(g);
        for (c_2 range : ranges) {
            spans.add(new e_2(range.b, range.c == Integer.MIN_VALUE ? text.length() : range.c, range.a));
        }
        return new g_2(text, spans);
    }
}
