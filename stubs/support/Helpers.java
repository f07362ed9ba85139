// Stands in for kotlin-stdlib helpers gathered under support.Helpers: matchEntire finds the match of a matcher from an index (as Q3.c_2.j).
package support;

import java.util.regex.Matcher;

public final class Helpers {
    private Helpers() {
    }

    public static strings.Match matchEntire(Matcher matcher, int from, CharSequence input) {
        return Q3.c_2.j(matcher, from, input);
    }
}
