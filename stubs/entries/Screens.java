// Stands in for kotlin.enums.EnumEntries under the name entries.Screens: the list of an enum's constants; a() is its size.
package entries;

import java.util.AbstractList;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

public final class Screens extends AbstractList<Object> {
    private final List<?> entries;

    public <E extends Enum<E>> Screens(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }

    public int a() {
        return size();
    }
}
