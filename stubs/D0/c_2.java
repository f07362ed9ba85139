// Stands in for Compose's AnnotatedString.Builder.MutableRange under the name D0.c_2: a item, b start, c end (set when its style or annotation is popped), d tag. Built as its default-argument constructor is called (mask bit 2: end unset, bit 3: empty tag).
package D0;

public final class c_2 {
    public final Object a;
    public final int b;
    public int c;
    public final String d;

    public c_2(Object item, int start, int end, int mask) {
        this.a = item;
        this.b = start;
        this.c = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        this.d = (mask & 8) != 0 ? "" : null;
    }
}
