// Stands in for Compose's Dp (boxed, compared by value) under the name dimensions.Dimension.
package dimensions;

public class Dimension extends unit.Dp implements Comparable<Object> {
    public Dimension(float value) {
        super(value);
    }

    @Override
    public int compareTo(Object other) {
        return Float.compare(value, ((unit.Dp) other).value);
    }
}
