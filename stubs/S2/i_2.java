// Stands in for kotlin.collections.builders.ListBuilder (internal to kotlin-stdlib) under the name S2.i_2; a.a_2.p builds it.
package S2;

import java.util.ArrayList;

public final class i_2<E> extends ArrayList<E> {
}
