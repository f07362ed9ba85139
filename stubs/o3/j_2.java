// Stands in for kotlin.text's MatchResult of a java.util.regex.Matcher (a the matcher, a() and groupValues() its group values, b() range, c groups).
package o3;

import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class j_2 implements strings.Match {
    public final Matcher a;
    public final O.m_2 c;
    private final CharSequence input;

    public j_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.input = input;
        this.c = new O.m_2(matcher);
    }

    static j_2 find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new j_2(matcher, input) : null;
    }

    public i_2 a() {
        return new i_2(a);
    }

    @Override
    public i_2 groupValues() {
        return a();
    }

    public IntRange b() {
        return RangesKt.until(a.start(), a.end());
    }

    public j_2 next() {
        int next = a.end() + (a.end() == a.start() ? 1 : 0);
        return next <= input.length() ? find(a.pattern().matcher(input), next, input) : null;
    }
}
