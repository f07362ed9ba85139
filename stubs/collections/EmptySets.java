// Stands in for kotlin.collections.EmptySet under the name collections.EmptySets: empty is its INSTANCE.
package collections;

import kotlin.collections.EmptySet;

public final class EmptySets {
    public static final EmptySet empty = EmptySet.INSTANCE;

    private EmptySets() {
    }
}
