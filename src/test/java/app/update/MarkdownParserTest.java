/*
 * Checks MarkdownParser on release-note text. parseInline splits one line into Plain, Bold, Code
 * and Link inlines. flushBlock turns buffered text into an Item or a Paragraph, and the test
 * drives it by hand through a shared pending object, text buffer and block list.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkdownParserTest {
    @Test
    public void releaseNotesBecomeInlinesAndBlocks() {
        // The first link becomes a Link, while the trailing [a](b) comes out unchanged as a Plain
        // inline.
        assertEquals(Arrays.asList(new Plain("Fixed "), new Bold("crash"), new Plain(" on "), new Code("start"),
                        new Plain(", see "), new Link("notes", "https://example.com/n"), new Plain(" and "), new Plain("[a](b)")),
                MarkdownParser.parseInline("Fixed **crash** on `start`, see [notes](https://example.com/n) and [a](b)"));

        g3.t_2 pending = new g3.t_2(0);
        StringBuilder text = new StringBuilder();
        ArrayList blocks = new ArrayList();
        pending.e = 1;
        text.append("  Faster **sync**  ");
        // The first flush trims the surrounding spaces and parses the markup, giving the Item
        // numbered 1 in the expected list below.
        MarkdownParser.flushBlock(pending, text, blocks);
        pending.e = -1;
        text.append("Thanks to `all`");
        MarkdownParser.flushBlock(pending, text, blocks);
        // Flushing again right away finds an empty buffer and adds nothing, as the two-block
        // expected list shows.
        MarkdownParser.flushBlock(pending, text, blocks);

        assertEquals(Arrays.asList(
                new Item(1, new ArrayList(Arrays.asList(new Plain("Faster "), new Bold("sync")))),
                new Paragraph(new ArrayList(Arrays.asList(new Plain("Thanks to "), new Code("all"))))), blocks);
        // Each flush resets pending.e to null and empties the buffer, leaving both ready for the
        // next block.
        assertNull(pending.e);
        assertEquals(0, text.length());
    }
}
