/*
 * Turns markdown text into typed pieces. parseInline splits a piece of text into Plain, Code, Bold
 * and Link values using inlinePattern, and it accepts a link target only when urlPattern does.
 * flushBlock turns the text gathered so far into an Item or a Paragraph, then clears the shared
 * buffer and the pending level so the next block starts empty. The remaining patterns describe
 * heading lines, list items and HTML comments.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import java.util.ArrayList;

public abstract class MarkdownParser {
    /**
     * The alternatives are tried in this order: a backtick code span (group 1), a **bold** run
     * without '*' inside (group 2), and a [text](target) link (groups 3 and 4). A link's text
     * cannot hold ']' or a newline, and its target cannot hold ')' or whitespace.
     */
    public static final o3.l_2 inlinePattern = new o3.l_2(
            "`([^`]+)`|\\*\\*([^*]+)\\*\\*|\\[([^\\]\\n]+)\\]\\(([^)\\s]+)\\)"
    );
    /**
     * Accepts http or https with a host that is either bracketed or free of '/', '?', '#', ':',
     * '@', quotes, angle brackets, backslash and whitespace. An optional port of one to five
     * digits and an optional path, query or fragment may follow.
     */
    public static final o3.l_2 urlPattern = new o3.l_2(0,
            "https?://(?:\\[[0-9a-f:.%]+\\]|[^/?#:@\\s<>\"'\\\\]+)(?::[0-9]{1,5})?(?:[/?#][^\\s<>\"'\\\\]*)?"
    );
    /**
     * A comment that is never closed runs to the end of the input.
     */
    public static final o3.l_2 htmlCommentPattern = new o3.l_2("<!--[\\s\\S]*?(?:-->|$)");
    /**
     * Allows up to three leading spaces, then one to six '#' and whitespace. Group 1 is the
     * heading text.
     */
    public static final o3.l_2 headingPattern = new o3.l_2("^\\s{0,3}#{1,6}\\s+(.*)$");
    /**
     * Group 1 keeps the leading whitespace, and group 2 the text after the '-' or '*' marker.
     */
    public static final o3.l_2 listItemPattern = new o3.l_2("^(\\s*)[-*]\\s+(.*)$");

    // Splits text into code spans, bold runs, links and plain text; links with an invalid URL stay plain.
    public static ArrayList parseInline(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        ArrayList result = new ArrayList<>();
        kotlin.sequences.Sequence matchResult = o3.l_2.b(inlinePattern, source);
        P.c_2 iterator = new P.c_2(matchResult);
        // currentIndex is the first character not yet emitted. range.getFirst() and range.getLast() are a match's
        // first and last indices, so the next unused index is f + 1. For "see `x` now" the match
        // spans 4..6, which gives Plain("see ") and Code("x"), and currentIndex 7 leaves " now".
        int currentIndex = 0;

        while (iterator.hasNext()) {
            o3.j_2 match = (o3.j_2) iterator.next();
            IntRange range = match.b();
            O.m_2 groups = match.c;
            if (range.getFirst() > currentIndex) {
                String text = source.substring(currentIndex, match.b().getFirst());
                Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                result.add(new Plain(text));
            }

            MarkdownInline item;
            if (groups.b(1) != null) {
                String groups1 = (String) ((o3.i_2) match.a()).get(1);
                item = new Code(groups1);
            } else if (groups.b(2) != null) {
                String groups2 = (String) ((o3.i_2) match.a()).get(2);
                item = new Bold(groups2);
            } else {
                CharSequence input = (CharSequence) ((o3.i_2) match.a()).get(4);
                // A target that urlPattern.d rejects, such as b in [a](b), keeps the whole matched
                // text as one Plain.
                if (urlPattern.d(input)) {
                    String groups1 = (String) ((o3.i_2) match.a()).get(3);
                    String groups2 = (String) ((o3.i_2) match.a()).get(4);
                    item = new Link(groups1, groups2);
                } else {
                    String matchedText = match.a.group();
                    Intrinsics.checkNotNullExpressionValue(matchedText, "group(...)");
                    item = new Plain(matchedText);
                }
            }

            result.add(item);
            currentIndex = match.b().getLast() + 1;
        }

        if (currentIndex < source.length()) {
            String result1 = source.substring(currentIndex);
            Intrinsics.checkNotNullExpressionValue(result1, "substring(...)");
            result.add(new Plain(result1));
        }

        return (ArrayList)result;
    }

    // Emits the pending block (list item when level >= 0, otherwise paragraph) and resets the buffer.
    public static final void flushBlock(g3.t_2 block, StringBuilder plain, ArrayList blocks) {
        // block.e is the pending block's level and is null when nothing is pending, which makes a
        // second flush in a row do nothing.
        Integer level = (Integer)block.e;
        if (level != null) {
            int level1 = level;
            String plainText = plain.toString();
            Intrinsics.checkNotNullExpressionValue(plainText, "toString(...)");
            ArrayList inline = parseInline(StringsKt.trim(plainText).toString());
            MarkdownBlock markdownBlock = level1 >= 0 ? new Item(level1, inline) : new Paragraph(inline);
            blocks.add(markdownBlock);
            block.e = null;
            plain.setLength(0);
        }
    }

}
