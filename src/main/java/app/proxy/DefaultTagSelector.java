/*
 * Coroutine body that keeps a selected tag out of an excluded set. When the selected value is
 * excluded, it is replaced by the first Triple in options whose first element is not excluded, or
 * by "all" when none qualifies. A selection that is not excluded is left as it is.
 */
package app.proxy;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DefaultTagSelector extends W2.i_2 implements f3.e_2 {
    public final Set excluded;
    public final List options;
    public final J.Z_2 selected;

    public DefaultTagSelector(Set excluded, List options, J.Z_2 selected, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.excluded = excluded;
        this.options = options;
        this.selected = selected;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((DefaultTagSelector) j((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object obj) {
        return new DefaultTagSelector(this.excluded, this.options, this.selected, completion);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: with excluded {"a"}, options keyed "a" then "b", and selected "a", the state
        // becomes "b". If every key is excluded, it becomes "all".
        if (this.excluded.contains((String) this.selected.getValue())) {
            List list = this.options;
            Set set = this.excluded;
            Object next = null;
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next2 = iterator.next();
                if (!set.contains(((kotlin.Triple) next2).getFirst())) {
                    next = next2;
                    break;
                }
            }
            // Fall back to the first option that is not excluded, or "all"
            kotlin.Triple option = (kotlin.Triple) next;
            J.Z_2 state = this.selected;
            String str = "all";
            if (option != null) {
                String key = (String) option.getFirst();
                // A matching option with a null key also falls back to "all".
                if (key != null) {
                    str = key;
                }
            }
            state.setValue(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
