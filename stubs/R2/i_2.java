// Stands in for kotlin.collections.AbstractSet under a short name: a() is its size.
package R2;

import kotlin.collections.AbstractSet;

public abstract class i_2 extends AbstractSet {
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
