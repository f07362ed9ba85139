/*
 * Orders items by a value that selector takes from each one, leaving null handling to
 * ActionHandler.compareNullable.
 */
package app.router.ui;

import app.ui.policy.ActionHandler;
import java.util.Comparator;
import kotlin.jvm.functions.Function1;

// order 0 sorts ascending by the selected key, any other order descending.
public final class KeyComparator implements Comparator {
    public final int order;
    public final Function1 selector;

    public KeyComparator(Function1 selector, int order) {
        this.order = order;
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.order) {
            case 0:
                {
                    Function1 selector = this.selector;
                    return ActionHandler.compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                }
            default:
                {
                    Function1 selector = this.selector;
                    // Descending order comes from swapping the two selected values rather than
                    // negating the result, so selector runs twice per comparison in both branches.
                    return ActionHandler.compareNullable((Comparable) selector.invoke(b), (Comparable) selector.invoke(a));
                }
        }
    }
}
