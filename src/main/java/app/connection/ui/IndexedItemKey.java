/*
 * Index callback in which every variant reads the entry at the given index from the captured list
 * and returns null, so the variant never changes the result.
 */
package app.connection.ui;

import java.util.List;

/** Reads the entry at the given index and returns no key. */
public final class IndexedItemKey extends g3.j_2 implements f3.c_2 {
    public final int variant;
    public final List $entries;

    public IndexedItemKey(int variant, List list) {
        super(1);
        this.variant = variant;
        this.$entries = list;
    }

    @Override
    public final Object g(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        switch (this.variant) {
            case 0:
                // The get still runs in every branch. An index outside the list throws
                // IndexOutOfBoundsException before null is returned.
                this.$entries.get(index);
                return null;
            case 1:
                this.$entries.get(index);
                return null;
            case 2:
                this.$entries.get(index);
                return null;
            case 3:
                this.$entries.get(index);
                return null;
            default:
                this.$entries.get(index);
                return null;
        }
    }
}
