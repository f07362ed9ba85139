// Stands in for the library comparator of strings that a java.text.Collator orders (kind 7).
package I2;

import java.text.Collator;
import java.util.Comparator;

public final class E0_2 implements Comparator<Object> {
    public final int kind;
    public final Object target;

    public E0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Collator) target).compare(a, b);
    }
}
