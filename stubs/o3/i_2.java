// Stands in for kotlin.text's groupValues list of a match: group i's text, or "" for a group that took no part.
package o3;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class i_2 extends AbstractList<String> implements strings.GroupValues {
    private final Matcher matcher;

    i_2(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
