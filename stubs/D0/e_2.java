// Stands in for Compose's AnnotatedString.Range (an item over start..end) under the name D0.e_2.
package D0;

public final class e_2 {
    public final int start;
    public final int end;
    public final Object item;

    public e_2(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).start == start && ((e_2) other).end == end
                && java.util.Objects.equals(((e_2) other).item, item);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, end, item);
    }
}
