// Stands in for kotlin.text.MatchGroupCollection of a match under a short name (b is get).
package O;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

/**
 * Unlike Kotlin's own group collection, this one has no lookup by group name.
 */
public final class m_2 extends AbstractCollection<MatchGroup> implements MatchGroupCollection {
    private final Matcher matcher;

    public m_2(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public MatchGroup get(int index) {
        int start = matcher.start(index);
        return start < 0 ? null : new MatchGroup(matcher.group(index), RangesKt.until(start, matcher.end(index)));
    }

    public MatchGroup b(int index) {
        return get(index);
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        ArrayList<MatchGroup> groups = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            groups.add(get(i));
        }
        return groups.iterator();
    }
}
