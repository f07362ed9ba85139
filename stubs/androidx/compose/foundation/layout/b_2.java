// Stands in for Compose's SizeKt and PaddingKt (size, padding, fill modifiers): plain elements under the name androidx.compose.foundation.layout.b_2.
package androidx.compose.foundation.layout;

public final class b_2 {
    /** fillMaxWidth() and fillMaxHeight(). */
    public static final FillElement c = new FillElement("fillMaxWidth");
    public static final FillElement b = new FillElement("fillMaxHeight");

    /** PaddingValues(horizontal, vertical) */
    public static t.Z_2 a(float horizontal, int mask) {
        // Sets vertical padding to 0 and ignores mask, so this matches PaddingValues(horizontal,
        // vertical) only when vertical is left at its default of 0.dp.
        return new t.Z_2(horizontal, 0f, horizontal, 0f);
    }

    /** fillMaxWidth(fraction) */
    public static androidx.compose.ui.CombinedModifier c(androidx.compose.ui.Modifier modifier, float fraction) {
        // Like every modifier method in this class, this builds an element that records only a
        // name and none of the arguments (here fraction is dropped); Compose's elements keep the
        // sizes, paddings and offsets they are given.
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("fillMaxWidth", java.util.Collections.emptyList()));
    }

    /** height */
    public static androidx.compose.ui.CombinedModifier d(androidx.compose.ui.Modifier modifier, float height) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("height", java.util.Collections.emptyList()));
    }

    /** defaultMinSize */
    public static androidx.compose.ui.CombinedModifier f(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("defaultMinSize", java.util.Collections.emptyList()));
    }

    /** offset(block) */
    public static androidx.compose.ui.CombinedModifier g(androidx.compose.ui.Modifier modifier, Object offset) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("offset", java.util.Collections.emptyList()));
    }

    /** offset(x, y) */
    public static androidx.compose.ui.CombinedModifier h(androidx.compose.ui.Modifier modifier, float x, float y, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("offset", java.util.Collections.emptyList()));
    }

    /** padding(paddingValues) */
    public static androidx.compose.ui.CombinedModifier i(androidx.compose.ui.Modifier modifier, Object padding) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("padding", java.util.Collections.emptyList()));
    }

    /** padding(all) */
    public static androidx.compose.ui.CombinedModifier j(androidx.compose.ui.Modifier modifier, float all) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("padding", java.util.Collections.emptyList()));
    }

    /** fillMaxSize/wrapContent */
    public static androidx.compose.ui.CombinedModifier k(androidx.compose.ui.Modifier modifier, float value, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("size", java.util.Collections.emptyList()));
    }

    /** padding(horizontal, vertical) */
    public static androidx.compose.ui.CombinedModifier k(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("padding", java.util.Collections.emptyList()));
    }

    /** padding(horizontal, vertical) */
    public static androidx.compose.ui.CombinedModifier l(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("padding", java.util.Collections.emptyList()));
    }

    /** padding(start, top, end, bottom) */
    public static androidx.compose.ui.CombinedModifier m(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("padding", java.util.Collections.emptyList()));
    }

    /** padding(start, top, end, bottom) with defaults */
    public static androidx.compose.ui.CombinedModifier n(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("padding", java.util.Collections.emptyList()));
    }

    /** size */
    public static androidx.compose.ui.CombinedModifier p(androidx.compose.ui.Modifier modifier, float size) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("size", java.util.Collections.emptyList()));
    }

    /** size(width, height) */
    public static androidx.compose.ui.CombinedModifier q(androidx.compose.ui.Modifier modifier, float width, float height) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("size", java.util.Collections.emptyList()));
    }

    /** wrapContentSize() */
    public static androidx.compose.ui.CombinedModifier s(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("wrapContentSize", java.util.Collections.emptyList()));
    }

    /** width */
    public static androidx.compose.ui.CombinedModifier t(androidx.compose.ui.Modifier modifier, float width) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("width", java.util.Collections.emptyList()));
    }

    /** heightIn(min, max) */
    public static androidx.compose.ui.CombinedModifier u(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("heightIn", java.util.Collections.emptyList()));
    }

    /** asPaddingValues of insets: no insets here. */
    public static t.Z_2 b(Object insets) {
        // Always gives zero padding on every side; Compose's asPaddingValues reports the insets'
        // current sizes.
        return new t.Z_2(0f, 0f, 0f, 0f);
    }
}
