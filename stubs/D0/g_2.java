// Stands in for Compose's AnnotatedString under the name D0.g_2: f is its text; the span ranges are kept as given (nothing is drawn, so they only travel along), and subSequence keeps the text between its two ends.
package D0;

import java.util.Collections;
import java.util.List;

public final class g_2 implements CharSequence {
    public final String f;
    public final List spans;

    public g_2(String text) {
        this(text, Collections.emptyList());
    }

    public g_2(String text, List spans) {
        this.f = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return f.length();
    }

    @Override
    public char charAt(int index) {
        return f.charAt(index);
    }

    @Override
    public g_2 subSequence(int start, int end) {
        return new g_2(f.substring(start, end));
    }

    @Override
    public String toString() {
        return f;
    }
}
