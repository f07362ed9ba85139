// Stands in for kotlin.collections.AbstractCollection under a short name: a() is its size.
package R2;

import kotlin.collections.AbstractCollection;

public abstract class a_2 extends AbstractCollection {
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
