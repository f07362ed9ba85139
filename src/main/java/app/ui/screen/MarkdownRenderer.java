/*
 * Turns a markdown string into styled text: renderMarkdown splits it into Heading, Item and
 * Paragraph blocks using MarkdownParser's regexes and lays them out one below another, and
 * renderInlines turns each block's inline list into one annotated string with bold, link and
 * monospace spans. Both keep their derived values between calls and rebuild them only when their
 * inputs or colours change, so parsing and string building don't run on every recomposition.
 * renderInlines also records where each inline code span sits and passes those ranges, with a
 * shared layout holder, to a highlight drawer. Each function, once it has run, installs a restart
 * lambda that calls it again with the same arguments.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.update.Bold;
import app.update.Code;
import app.update.Heading;
import app.update.Item;
import app.update.Link;
import app.update.MarkdownBlock;
import app.update.MarkdownInline;
import app.update.MarkdownParser;
import app.update.Paragraph;
import app.update.Plain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class MarkdownRenderer {

    /**
     * Built from 13 by k0.c_2.M; renderInlines uses it as the font size of every text it draws,
     * and items use it for the bullet size and as the unit of their indent.
     */
    public static final long smallSize = k0.c_2.M(13);
    /**
     * Built from 20; it goes to the text calls of renderInlines and to the item bullet in the same
     * argument slot, so both share one value.
     */
    public static final long largeSize = k0.c_2.M(20);

    /**
     * Draws one block's inlines as a single text, with fontWeight over the whole text and Bold,
     * Link and Code adding their own spans. When bit 4 of defaults is set, modifier is replaced by
     * V.m_2.a: renderMarkdown's paragraphs pass 12 (12 & 4 = 4) and get the default, while
     * headings and items pass 8 (8 & 4 = 0) and keep the modifier they give.
     */
    public static final void renderInlines(final ArrayList inlines, final H0.k_2 fontWeight, V.p_2 modifier, long fontSize, J.o_2 composer, final int changed, final int defaults) {
        composer.U(408638366);
        int dirty = changed | (composer.j(inlines) ? 4 : 2);
        int modifierDefault = defaults & 4;
        int flags;
        V.p_2 modifier2;
        if (modifierDefault != 0) {
            flags = dirty | 0x180;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            flags = dirty | (composer.h(modifier) ? 256 : 128);
        }
        // When the skip check passes, nothing is rebuilt, and modifier2 and fontSize keep the
        // caller's values; the restart lambda below then captures those values.
        if (((flags | 0xc00) & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            if (modifierDefault != 0) {
                modifier2 = V.m_2.a;
            }
            DialogColors currentColors = ShapeTokens.currentColors(composer);
            // highlightColor is derived from the text colour with factor 0.08; it is one of the
            // two inputs that decide whether the drawer below is rebuilt.
            long highlightColor = c0.n_2.b(0.08F, currentColors.textColor);
            long linkColor = currentColors.accent;
            composer.T(-1633490746);
            boolean inlinesChanged = composer.h(inlines);
            // The cached pair depends on inlines and linkColor; the loop reads
            // currentColors.accent again, but that is the same value as linkColor, so a colour
            // change also rebuilds the string.
            boolean invalid = composer.g(linkColor) | inlinesChanged;
            Object cached = composer.I();
            J.U_2 empty = J.k_2.a;
            // Builds the annotated text and remembers the ranges of inline code spans
            if (invalid || cached == empty) {
                long linkTextColor = currentColors.accent;
                ArrayList codeRanges = new ArrayList<>();
                D0.d_2 builder = new D0.d_2();
                int size = inlines.size();
                int index = 0;
                // Inlines are appended in list order, so each span starts at the current length of
                // builder.e; every builder.c call is matched by builder.b in a finally block, so
                // an exception from append can't leave one unmatched.
                while (index < size) {
                    Object next = inlines.get(index);
                    index++;
                    MarkdownInline inline = (MarkdownInline) next;
                    boolean isPlain = inline instanceof Plain;
                    StringBuilder text = builder.e;
                    if (isPlain) {
                        text.append(((Plain) inline).text);
                    } else if (inline instanceof Bold) {
                        // Bold text gets weight H0.k_2.j as its own span, on top of whatever
                        // fontWeight the whole text uses.
                        H0.k_2 bold = H0.k_2.j;
                        int style = builder.c(new D0.E_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65531));
                        try {
                            text.append(((Bold) inline).text);
                        } finally {
                            builder.b(style);
                        }
                    } else if (inline instanceof Link) {
                        // A link adds a D0.c_2 range at the current text length to both builder.f
                        // and builder.g, and passes its index in builder.f to builder.b once the
                        // link text is in. The range carries the url and a style in the accent
                        // colour with underline O0.l_2.c.
                        String url = ((Link) inline).href;
                        O0.l_2 underline = O0.l_2.c;
                        D0.E_2 linkStyle = new D0.E_2(linkTextColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null,
                                61438);
                        D0.M_2 styles = new D0.M_2(linkStyle, null, null, null);
                        D0.n_2 link = new D0.n_2(url, styles);
                        int start = text.length();
                        D0.c_2 range = new D0.c_2(link, start, 0, 12);
                        ArrayList annotations = builder.f;
                        annotations.add(range);
                        builder.g.add(range);
                        // The index must be read right after the add, because it is this range's
                        // position in builder.f.
                        int annotationIndex = annotations.size() - 1;
                        try {
                            text.append(((Link) inline).text);
                        } finally {
                            builder.b(annotationIndex);
                        }
                    } else {
                        // Code is the last known inline kind; any other MarkdownInline subtype
                        // throws B1.c_2, so a new kind needs its own branch here.
                        if (!(inline instanceof Code)) {
                            throw new B1.c_2();
                        }
                        // Inline code is padded with narrow no-break spaces
                        text.append('\u202f');
                        // start is taken after the leading space, so the recorded range covers
                        // only the code text. For "ab" appended at length 5, the space takes index
                        // 5 and start is 6. B2.x_2.y0 then receives 6 and 8, and the trailing
                        // space lands at index 8, outside the range.
                        int start = text.length();
                        H0.m_2 monospace = H0.p_2.b;
                        int style = builder.c(new D0.E_2(0L, 0L, null, null, null, monospace, null, 0L, null, null, null, 0L, null,
                                null, 65503));
                        try {
                            text.append(((Code) inline).text);
                        } finally {
                            builder.b(style);
                        }
                        codeRanges.add(B2.x_2.y0(start, text.length()));
                        text.append('\u202f');
                    }
                }
                // The annotated string and codeRanges are kept together in one kotlin.Pair and read
                // back through its e and f fields, so both always come from the same build.
                D0.g_2 annotated = builder.d();
                cached = new kotlin.Pair(annotated, codeRanges);
                composer.d0(cached);
            }
            kotlin.Pair pair = (kotlin.Pair) cached;
            composer.q(false);
            D0.g_2 annotatedText = (D0.g_2) pair.getFirst();
            List ranges = (List) pair.getSecond();
            composer.T(1849434622);
            Object layoutCached = composer.I();
            // The layout holder is created with null only while its cache is empty and is never
            // replaced, because the drawer and the StateSetter layout callback are both
            // given this same object.
            if (layoutCached == empty) {
                layoutCached = J.b_2.t(null);
                composer.d0(layoutCached);
            }
            J.Z_2 layoutState = (J.Z_2) layoutCached;
            composer.q(false);
            long textColor = currentColors.textColor;
            composer.T(-1746271574);
            // The drawer is rebuilt when the code ranges or highlightColor change; layoutState is
            // not part of the check because it is only ever created once, as shown above.
            boolean drawInvalid = composer.j(ranges) | composer.g(highlightColor);
            Object drawCached = composer.I();
            if (drawInvalid || drawCached == empty) {
                drawCached = new SelectionHighlightDrawer(ranges, highlightColor, layoutState);
                composer.d0(drawCached);
            }
            f3.c_2 onDraw = (f3.c_2) drawCached;
            composer.q(false);
            V.p_2 drawModifier = androidx.compose.ui.draw.a_2.a(modifier2, onDraw);
            composer.T(5004770);
            Object layoutCallback = composer.I();
            // The layout callback is built only while its cache is empty, as kind 4 of
            // StateSetter around layoutState.
            if (layoutCallback == empty) {
                layoutCallback = new app.pairing.StateSetter(layoutState, 4);
                composer.d0(layoutCallback);
            }
            f3.c_2 onTextLayout = (f3.c_2) layoutCallback;
            composer.q(false);
            // fontSize is overwritten here, so every text drawn on this path uses smallSize
            // whatever the caller passed; renderMarkdown always passes 0.
            fontSize = smallSize;
            G.j_2.b(annotatedText, drawModifier, textColor, fontSize, fontWeight, 0L, largeSize, 0, false, 0, 0, null, onTextLayout, null, composer, 199680);
        }
        // The restart lambda calls renderInlines again with the same inlines, weight and defaults,
        // the modifier2 and fontSize in effect at this point, and J.b_2.A(changed | 1).
        J.r0_2 scope = composer.s();
        if (scope != null) {
            final V.p_2 restartModifier = modifier2;
            final long restartFontSize = fontSize;
            scope.d = new f3.e_2() {
                @Override
                public final Object e(Object nextComposer, Object ignored) {
                    MarkdownRenderer.renderInlines(inlines, fontWeight, restartModifier, restartFontSize, (J.o_2) nextComposer, J.b_2.A(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Parses markdown into blocks and draws them in a column with spacing 4 between its children;
     * the column's modifier is built from base.
     */
    public static final void renderMarkdown(final String markdown, V.p_2 modifier, J.o_2 composer, final int changed) {
        composer.U(691188686);
        int dirty = (composer.h(markdown) ? 4 : 2) | changed | 0x30;
        V.p_2 modifier2;
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
            modifier2 = modifier;
        } else {
            DialogColors currentColors = ShapeTokens.currentColors(composer);
            composer.T(5004770);
            int markdownChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.I();
            // Splits the markdown into headings, list items and paragraphs
            if (markdownChanged != 0 || cached == J.k_2.a) {
                ArrayList blocks = new ArrayList<>();
                cached = blocks;
                // A non-null indent.e marks an open block: -1 for a plain paragraph and 0 to 3 for
                // a list item's level. It is handed to flushBlock, with paragraph and blocks,
                // whenever a block ends.
                g3.t_2 indent = new g3.t_2(0);
                StringBuilder paragraph = new StringBuilder();
                // htmlCommentPattern matches are removed with replaceAll before the text is split into
                // lines at '\n'.
                String cleaned = MarkdownParser.htmlCommentPattern.regex.toPattern().matcher(markdown).replaceAll("");
                for (String line : (List<String>) o3.n_2.H0(o3.u_2.h0(cleaned, "\r", ""), new char[]{'\n'})) {
                    // A line that passes this check ends the current block, and nothing of it is
                    // appended.
                    if (o3.n_2.x0(line)) {
                        MarkdownParser.flushBlock(indent, paragraph, blocks);
                        continue;
                    }
                    // Headings and list items are checked before the continuation case, so such a
                    // line never joins the block above it; each one first flushes whatever block
                    // is open.
                    o3.j_2 headingMatch = MarkdownParser.headingPattern.c(line);
                    if (headingMatch != null) {
                        MarkdownParser.flushBlock(indent, paragraph, blocks);
                        // Group 1 of headingPattern goes through o3.n_2.P0 and parseInline and
                        // becomes a Heading block of its own.
                        blocks.add(new Heading(MarkdownParser.parseInline(o3.n_2.P0((String) ((o3.i_2) headingMatch.a()).get(1)).toString())));
                        continue;
                    }
                    o3.j_2 itemMatch = MarkdownParser.listItemPattern.c(line);
                    if (itemMatch != null) {
                        MarkdownParser.flushBlock(indent, paragraph, blocks);
                        // The level is half the length of group 1 after o3.u_2.h0 with a tab and
                        // two spaces, truncated and capped at 3: a length of 5 gives 2, and a
                        // length of 8 gives min(3, 4) = 3. Group 2 starts the item's text, which
                        // later lines may extend.
                        indent.e = Math.min(3, o3.u_2.h0((String) ((o3.i_2) itemMatch.a()).get(1), "\t", "  ").length() / 2);
                        paragraph.append((String) ((o3.i_2) itemMatch.a()).get(2));
                        continue;
                    }
                    // While a block is open, the line, passed through P0, joins it after one
                    // space, so a wrapped paragraph or item becomes one run of text.
                    if (indent.e != null) {
                        paragraph.append(' ');
                        paragraph.append(o3.n_2.P0(line).toString());
                        continue;
                    }
                    // Otherwise this line opens a plain paragraph, marked with -1 so that the next
                    // line joins it.
                    indent.e = -1;
                    paragraph.append(o3.n_2.P0(line).toString());
                }
                // The last block has no blank line after it, so it is flushed once more here.
                MarkdownParser.flushBlock(indent, paragraph, blocks);
                composer.d0(cached);
            }
            List blocks = (List) cached;
            composer.q(false);
            // With no blocks, no column is created: a DispatchLambda3 holding changed, 1 and
            // markdown becomes the restart lambda, and the function returns before the restart
            // code at its end.
            if (blocks.isEmpty()) {
                J.r0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new DispatchLambda3(changed, 1, markdown);
                    return;
                }
                return;
            }
            V.m_2 base = V.m_2.a;
            V.p_2 columnModifier = androidx.compose.foundation.layout.b_2.c(base, 1.0F);
            // spacing is used both for the column's arrangement and as the extra value on the
            // modifier of every heading after the first.
            float spacing = 4;
            t.u_2 columnPolicy = t.t_2.a(t.j_2.g(spacing), V.c_2.q, composer, 6);
            int compositeKey = composer.P;
            J.l0_2 locals = composer.n();
            V.p_2 materialized = V.a_2.c(composer, columnModifier);
            s0.h_2 nodeConstructor = s0.i_2.b;
            // From composer.W to the J.b_2.x call with s0.i_2.d, the column node receives its
            // policy, locals, key and modifier; the matching composer.q(true) comes after the
            // block loop, and each item row repeats this sequence with its own.
            composer.W();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, columnPolicy);
            J.b_2.x(composer, s0.i_2.e, locals);
            s0.g_2 keySetter = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                C2.a_2.u(compositeKey, composer, compositeKey, keySetter);
            }
            J.b_2.x(composer, s0.i_2.d, materialized);
            composer.T(-542822490);
            Iterator iterator = blocks.iterator();
            int index = 0;
            // index only counts blocks so that the first can be told apart: a heading at index 0
            // uses base, while later headings get the spacing modifier.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    R2.n_2.U();
                    throw null;
                }
                MarkdownBlock markdownBlock = (MarkdownBlock) next;
                if (markdownBlock instanceof Heading) {
                    composer.T(-1261967553);
                    ArrayList headingInlines = ((Heading) markdownBlock).text;
                    H0.k_2 semiBold = H0.k_2.i;
                    V.p_2 headingModifier;
                    if (index > 0) {
                        headingModifier = androidx.compose.foundation.layout.b_2.n(base, 0.0F, spacing, 0.0F, 0.0F, 13);
                    } else {
                        headingModifier = base;
                    }
                    // Headings pass defaults 8, so 8 & 4 = 0 and headingModifier is kept; their
                    // weight is H0.k_2.i.
                    renderInlines(headingInlines, semiBold, headingModifier, 0L, composer, 48, 8);
                    composer.q(false);
                } else if (markdownBlock instanceof Item) {
                    composer.T(-1261962716);
                    // The bullet size also sets the indent unit, so an item at level 2 is offset
                    // by 2 × P0.o_2.c(smallSize), and an item at level 0 not at all.
                    long bulletSize = smallSize;
                    float indentUnit = P0.o_2.c(bulletSize);
                    Item item = (Item) markdownBlock;
                    V.p_2 itemModifier = androidx.compose.foundation.layout.b_2.n(base, item.level * indentUnit, 0.0F, 0.0F, 0.0F, 14);
                    t.f0_2 rowPolicy = t.d0_2.a(t.j_2.a, V.c_2.n, composer, 0);
                    int rowKey = composer.P;
                    J.l0_2 rowLocals = composer.n();
                    V.p_2 rowMaterialized = V.a_2.c(composer, itemModifier);
                    s0.h_2 rowConstructor = s0.i_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(rowConstructor);
                    } else {
                        composer.g0();
                    }
                    J.b_2.x(composer, s0.i_2.f, rowPolicy);
                    J.b_2.x(composer, s0.i_2.e, rowLocals);
                    s0.g_2 rowKeySetter = s0.i_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), rowKey)) {
                        C2.a_2.u(rowKey, composer, rowKey, rowKeySetter);
                    }
                    J.b_2.x(composer, s0.i_2.d, rowMaterialized);
                    // A bullet character in the text colour with factor 0.5 comes first in the
                    // row, then a t.c_2.d element sized 6 from base, then the inlines.
                    G.j_2.a("\u2022", null, c0.n_2.b(0.5F, currentColors.textColor), bulletSize, null, null, 0L, null, largeSize, 0, false, 0, 0,
                            null, composer, 3078, 6, 130034);
                    t.c_2.d(composer, androidx.compose.foundation.layout.b_2.t(base, 6));
                    ArrayList itemInlines = item.text;
                    H0.k_2 normal = H0.k_2.g;
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement(1.0F, true) gives the inlines the width left in the row
                    // after the bullet and the spacer.
                    renderInlines(itemInlines, normal, new LayoutWeightElement(1.0F, true), 0L, composer, 48, 8);
                    composer.q(true);
                    composer.q(false);
                } else {
                    // Paragraph is the last known block kind; any other MarkdownBlock throws
                    // B1.c_2, but only after its own composer.T and composer.q(false), so every
                    // branch keeps that pair.
                    if (!(markdownBlock instanceof Paragraph)) {
                        composer.T(-1261969683);
                        composer.q(false);
                        throw new B1.c_2();
                    }
                    composer.T(-1261951066);
                    // A paragraph passes null with defaults 12, so 12 & 4 = 4 and renderInlines
                    // swaps in V.m_2.a; clearing that bit would hand null on as the modifier.
                    renderInlines(((Paragraph) markdownBlock).text, H0.k_2.g, null, 0L, composer, 48, 12);
                    composer.q(false);
                }
                index = nextIndex;
            }
            modifier2 = base;
            composer.q(false);
            composer.q(true);
        }
        // The restart lambda re-runs renderMarkdown with the same markdown, the captured modifier2
        // and J.b_2.A(changed | 1).
        J.r0_2 scope = composer.s();
        if (scope != null) {
            final V.p_2 restartModifier = modifier2;
            scope.d = new f3.e_2() {
                @Override
                public final Object e(Object nextComposer, Object ignored) {
                    MarkdownRenderer.renderMarkdown(markdown, restartModifier, (J.o_2) nextComposer, J.b_2.A(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            };
        }
    }
}
