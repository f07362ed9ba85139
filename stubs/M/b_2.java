// Stands in for kotlinx.collections.immutable's ImmutableSet (a read-only Set) under the name M.b_2.
package M;

import java.util.Set;

public interface b_2 extends Set, h3.a_2 {
}
