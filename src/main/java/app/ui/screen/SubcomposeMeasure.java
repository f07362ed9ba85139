/*
 * Measures a row of items and an optional selection pill. Items are subcomposed first and asked
 * for their width at a height derived from $spacing. One of several strategies then turns those
 * widths into final widths, chosen by whether the constraints are bounded, whether $fillAvailable
 * is set, and how the widths compare with the maximum width. Every item is measured at exactly its
 * final width and the shared height, and running start offsets are built from the widths. The pill
 * is subcomposed and measured across the whole row only when some entry of $path matches $tag.
 */
package app.ui.screen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SubcomposeMeasure implements f3.e_2 {
    public final f3.c_2 $content;
    public final boolean $enabled;
    /**
     * When set, spare width is spread over the items instead of adding fixed padding to each.
     */
    public final boolean $fillAvailable;
    public final Set $optionKeys;
    public final List $path;
    public final ChipColors $segments;
    public final float $spacing;
    public final String $tag;

    public SubcomposeMeasure(float spacing, boolean z, List list, Set set, String str, ChipColors dropdownStyle, boolean z2, f3.c_2 content) {
        this.$spacing = spacing;
        this.$fillAvailable = z;
        this.$path = list;
        this.$optionKeys = set;
        this.$tag = str;
        this.$segments = dropdownStyle;
        this.$enabled = z2;
        this.$content = content;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        q0.b0_2 measureScope = (q0.b0_2) obj;
        P0.a_2 constraintsValue = (P0.a_2) obj2;
        Intrinsics.checkNotNullParameter(measureScope, "$this$SubcomposeLayout");
        // itemHeight is the height every item and the pill are measured at, and also the height of
        // the row itself.
        int itemHeight = measureScope.M(this.$spacing);
        // The ListStyle.Items key keeps these measurables apart from the pill, which is
        // subcomposed under ListStyle.Pill below.
        List itemMeasurables = measureScope.G(ListStyle.Items, new R.d_2(-1904407045, new TabRowContent(this.$path, this.$optionKeys, this.$tag, this.$segments, this.$enabled, this.$content), true));
        ArrayList intrinsicWidths = new ArrayList(R2.o_2.V(itemMeasurables, 10));
        Iterator it = itemMeasurables.iterator();
        while (it.hasNext()) {
            // Widths keep the order of itemMeasurables, which the later measuring loop relies on
            // when it reads widths by position.
            intrinsicWidths.add(Integer.valueOf(((q0.F_2) it.next()).Y(itemHeight)));
        }
        int size = itemMeasurables.size();
        // Clamped to 1 so the divisions by size below never divide by zero when there are no
        // items.
        if (size < 1) {
            size = 1;
        }
        long constraints = constraintsValue.a;
        int maxWidth = P0.a_2.h(constraints);
        // M(10) is counted once for each side; for example, if M(10) is 27, each padded item gains
        // 54.
        int horizontalPadding = measureScope.M(10) * 2;
        ArrayList widths;
        if (!P0.a_2.d(constraints)) {
            // Unbounded: every item takes its intrinsic width plus padding
            widths = new ArrayList(R2.o_2.V(intrinsicWidths, 10));
            Iterator it2 = intrinsicWidths.iterator();
            while (it2.hasNext()) {
                widths.add(Integer.valueOf(((Number) it2.next()).intValue() + horizontalPadding));
            }
        } else {
            boolean fitsEqualShare = this.$fillAvailable;
            // Any item wider than maxWidth / size rules out the equal split; with maxWidth 300 and
            // three items, any item over 100 does.
            if (fitsEqualShare && !intrinsicWidths.isEmpty()) {
                Iterator it2 = intrinsicWidths.iterator();
                while (it2.hasNext()) {
                    if (((Number) it2.next()).intValue() > maxWidth / size) {
                        fitsEqualShare = false;
                        break;
                    }
                }
            }
            if (fitsEqualShare) {
                // Split the available width equally, spreading the remainder over the first items
                int itemCount = itemMeasurables.size();
                widths = new ArrayList(itemCount);
                for (int index = 0; index < itemCount; index++) {
                    // Example: maxWidth 302 and three items give a base of 100 and a remainder of
                    // 2, so the widths are 101, 101 and 100, summing to 302.
                    widths.add(Integer.valueOf((index < maxWidth % size ? 1 : 0) + (maxWidth / size)));
                }
            } else if (this.$fillAvailable && R2.m_2.x0(intrinsicWidths) <= maxWidth) {
                widths = new ArrayList(R2.o_2.V(intrinsicWidths, 10));
                int index = 0;
                for (Object width : intrinsicWidths) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        R2.n_2.U();
                        throw null;
                    }
                    int intrinsicWidth = ((Number) width).intValue();
                    int remaining = maxWidth - R2.m_2.x0(intrinsicWidths);
                    // Example: widths 50, 80 and 120 with maxWidth 302 leave 52, split as 17 with
                    // remainder 1, giving 68, 97 and 137, which sum to 302. remaining is
                    // recomputed for each item but has the same value each time.
                    widths.add(Integer.valueOf(((index < remaining % size ? 1 : 0) + (remaining / size)) + intrinsicWidth));
                    index = nextIndex;
                }
            } else if (!this.$fillAvailable && (size * horizontalPadding) + R2.m_2.x0(intrinsicWidths) <= maxWidth) {
                widths = new ArrayList(R2.o_2.V(intrinsicWidths, 10));
                Iterator it3 = intrinsicWidths.iterator();
                while (it3.hasNext()) {
                    widths.add(Integer.valueOf(((Number) it3.next()).intValue() + horizontalPadding));
                }
            } else if (this.$fillAvailable || R2.m_2.x0(intrinsicWidths) > maxWidth) {
                // Cap the widest items so that all of them fit
                int widthCap = maxWidth / size;
                // Items are visited in the order R2.m_2.v0 returns. Each item that fits its share
                // of what is left keeps its full width and is removed from maxWidth and size. In
                // order 40, 100, 200 with maxWidth 300, the first two fit and leave 160 for one
                // item, so widthCap becomes 160 and the widths become 40, 100 and 160. If every
                // item fits, widthCap keeps its initial value.
                Iterator it4 = R2.m_2.v0(intrinsicWidths).iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    }
                    int intrinsicWidth = ((Number) it4.next()).intValue();
                    if (intrinsicWidth * size > maxWidth) {
                        widthCap = maxWidth / size;
                        break;
                    } else {
                        // maxWidth and size serve as running remainders here; neither is read
                        // after this branch.
                        maxWidth -= intrinsicWidth;
                        size--;
                    }
                }
                widths = new ArrayList(R2.o_2.V(intrinsicWidths, 10));
                Iterator it5 = intrinsicWidths.iterator();
                while (it5.hasNext()) {
                    widths.add(Integer.valueOf(Math.min(((Number) it5.next()).intValue(), widthCap)));
                }
            } else {
                // Reached without fillAvailable when the intrinsic widths fit but full padding
                // does not. The spare width is shared evenly with no remainder: widths 90 and 90
                // in 200 with padding 20 need 220, so each item becomes 100.
                widths = new ArrayList(R2.o_2.V(intrinsicWidths, 10));
                Iterator it6 = intrinsicWidths.iterator();
                while (it6.hasNext()) {
                    int intrinsicWidth = ((Number) it6.next()).intValue();
                    widths.add(Integer.valueOf((maxWidth - R2.m_2.x0(intrinsicWidths)) / size + intrinsicWidth));
                }
            }
        }
        ArrayList itemPlaceables = new ArrayList(R2.o_2.V(itemMeasurables, 10));
        int index = 0;
        for (Object item : itemMeasurables) {
            int nextIndex = index + 1;
            if (index < 0) {
                R2.n_2.U();
                throw null;
            }
            q0.F_2 measurable = (q0.F_2) item;
            int width = ((Number) widths.get(index)).intValue();
            // Width is fixed as both minimum and maximum, and height is fixed at itemHeight; a
            // negative value is first passed to P0.i_2.a with the message.
            if (!(width >= 0 & itemHeight >= 0)) {
                P0.i_2.a("width and height must be >= 0");
            }
            itemPlaceables.add(measurable.d(P0.b_2.h(width, width, itemHeight, itemHeight)));
            index = nextIndex;
        }
        // Running start offsets of the items, beginning at 0
        Number offset = 0;
        // Widths 101, 101 and 100 give offsets 0, 101, 202 and 302: one start per item plus the
        // end of the row.
        int offsetCount = R2.o_2.V(widths, 9);
        List offsets;
        if (offsetCount == 0) {
            offsets = Q3.c_2.y(offset);
        } else {
            ArrayList runningOffsets = new ArrayList(offsetCount + 1);
            offsets = runningOffsets;
            runningOffsets.add(offset);
            Iterator it7 = widths.iterator();
            while (it7.hasNext()) {
                int width = ((Number) it7.next()).intValue();
                offset = Integer.valueOf(offset.intValue() + width);
                runningOffsets.add(offset);
            }
        }
        // The row is never narrower than P0.a_2.j of the constraints, even when the items sum to
        // less.
        int totalWidth = Math.max(R2.m_2.x0(widths), P0.a_2.j(constraints));
        // selectedIndex becomes the position of the first $path entry whose e value equals $tag
        // and is not in $optionKeys, or -1 when none does. An entry that matches $tag but is
        // listed in $optionKeys is skipped, and the search goes on.
        Iterator it8 = this.$path.iterator();
        int selectedIndex = 0;
        while (true) {
            if (!it8.hasNext()) {
                selectedIndex = -1;
                break;
            }
            String str = (String) ((kotlin.Pair) it8.next()).getFirst();
            if (Intrinsics.areEqual(str, this.$tag) && !this.$optionKeys.contains(str)) {
                break;
            }
            selectedIndex++;
        }
        // With no match, the pill list stays R2.v_2.e and nothing is subcomposed under
        // ListStyle.Pill.
        List pillPlaceables = R2.v_2.e;
        if (selectedIndex >= 0) {
            List pillMeasurables = measureScope.G(ListStyle.Pill, new R.d_2(239899183, new ItemListLambda(measureScope, offsets, selectedIndex, widths, this.$segments), true));
            ArrayList measuredPills = new ArrayList(R2.o_2.V(pillMeasurables, 10));
            for (Object pill : pillMeasurables) {
                q0.F_2 measurable = (q0.F_2) pill;
                if (!(totalWidth >= 0 & itemHeight >= 0)) {
                    P0.i_2.a("width and height must be >= 0");
                }
                // The pill is measured across totalWidth rather than a single item's width;
                // ItemListLambda receives the offsets, widths and selectedIndex as its inputs.
                measuredPills.add(measurable.d(P0.b_2.h(totalWidth, totalWidth, itemHeight, itemHeight)));
            }
            pillPlaceables = measuredPills;
        }
        // pillPlaceables are passed before itemPlaceables to app.route.RouteLambda (kind 3), with the offsets shared by
        // both.
        return measureScope.I(totalWidth, itemHeight, R2.w_2.e, new app.route.RouteLambda(pillPlaceables, itemPlaceables, offsets, 3));
    }
}
