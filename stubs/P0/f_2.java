// Stands in for Compose's Dp (boxed) under the name P0.f_2 (a unit.Dp, its other name).
package P0;

public class f_2 extends unit.Dp implements Comparable<Object> {
    public final float e;

    public f_2(float value) {
        super(value);
        this.e = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).e == e;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(e);
    }

    @Override
    public int compareTo(Object other) {
        return Float.compare(e, ((f_2) other).e);
    }

    @Override
    public String toString() {
        return e + ".dp";
    }
}
