// Stands in for the per-index key function that Compose's LazyListScope.items(items, key) builds under the name B.h0_2 (kind 19): index -> key(items[index]).
package B;

import java.util.List;

public final class h0_2 implements f3.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 key;
    public final List items;

    public h0_2(int kind, kotlin.jvm.functions.Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object g(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
