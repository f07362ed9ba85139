// Stands in for kotlin.text.Regex under a short name (a containsMatchIn, b findAll, c matchEntire, d matches).
package o3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public class l_2 {
    public final Regex regex;

    public l_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /**
     * Flags reach Pattern.compile unchanged, so CASE_INSENSITIVE alone folds only ASCII case,
     * while Kotlin's Regex with IGNORE_CASE also adds UNICODE_CASE.
     */
    public l_2(int flags, String pattern) {
        this.regex = new Regex(Pattern.compile(pattern, flags));
    }

    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public static Sequence b(l_2 pattern, CharSequence input) {
        Function0<j_2> first = () -> j_2.find(pattern.regex.toPattern().matcher(input), 0, input);
        Function1<j_2, j_2> next = j_2::next;
        return SequencesKt.generateSequence(first, next);
    }

    public j_2 c(CharSequence input) {
        Matcher matcher = regex.toPattern().matcher(input);
        return matcher.matches() ? new j_2(matcher, input) : null;
    }

    public boolean d(CharSequence input) {
        return regex.matches(input);
    }
}
