/*
 * Fixed corner radii and corner shapes, plus a helper that reads the current DialogColors from
 * ThemeKt.colorsLocal through the composer.
 */
package app.settings.theme;

import J.o_2;

public abstract class ShapeTokens {
    public static final float cardRadius = 45.0f;
    public static final float chipRadius = 12.0f;
    public static final float buttonRadius = 12.0f;
    public static final float iconRadius = 12.0f;
    public static final float tileRadius = 12.0f;
    public static final float sheetRadius = 26.0f;
    public static final float sheetTopRadius = 38.0f;
    public static final float spacing = 8.0f; // between items of a row or list
    public static final float itemSpacing = 12.0f;
    public static final float itemPadding = 16.0f;
    public static final float cardPadding = 16.0f;
    public static final float contentPadding = 24.0f;
    public static final float pagePadding = 16.0f;
    public static final float chipPadding = 8.0f;
    public static final float chipSize = 28.0f;
    public static final float bottomPadding = 8.0f;
    public static final float layoutId = 16.0f; // padding of a dialog's parts
    public static final float FieldSpacing = 16.0f;
    public static final float ControlHeight = 48.0f;
    public static final float DialogMargin = 24.0f;
    public static final float CornerRadius = 32.0f;
    public static final float MinCornerRadius = 12.0f;

    /**
     * All four corners use sheetRadius (26); sheetTopRadius is not used by this shape.
     */
    public static final A.d_2 sheetShape = new A.d_2(new A.b_2(sheetRadius), new A.b_2(sheetRadius), new A.b_2(sheetRadius), new A.b_2(sheetRadius));
    /** NavComponents.Chip clips to this shape: every corner rounded by chipRadius. */
    public static final A.d_2 chipShape = new A.d_2(new A.b_2(chipRadius), new A.b_2(chipRadius), new A.b_2(chipRadius), new A.b_2(chipRadius));
    public static final A.d_2 dialogShape = new A.d_2(new A.b_2(32), new A.b_2(32), new A.b_2(32), new A.b_2(32));
    /**
     * Built from A.c_2 with 50 at each corner, unlike the A.b_2 corners of the other shapes.
     */
    public static final A.d_2 pillShape = new A.d_2(new A.c_2(50), new A.c_2(50), new A.c_2(50), new A.c_2(50));
    public static final A.d_2 small = new A.d_2(new A.b_2(8), new A.b_2(8), new A.b_2(8), new A.b_2(8));
    public static final A.d_2 cornerShape = new A.d_2(new A.b_2(iconRadius), new A.b_2(iconRadius), new A.b_2(iconRadius), new A.b_2(iconRadius));
    public static final A.d_2 ControlShape = new A.d_2(new A.b_2(buttonRadius), new A.b_2(buttonRadius), new A.b_2(buttonRadius), new A.b_2(buttonRadius));
    public static final A.d_2 CompactShape = new A.d_2(new A.b_2(8), new A.b_2(8), new A.b_2(8), new A.b_2(8));
    public static final A.d_2 largeShape = new A.d_2(new A.b_2(CornerRadius), new A.b_2(CornerRadius), new A.b_2(CornerRadius), new A.b_2(CornerRadius));
    /** The shape of cards: every corner rounded by tileRadius. */
    public static final A.d_2 cardShape = new A.d_2(new A.b_2(tileRadius), new A.b_2(tileRadius), new A.b_2(tileRadius), new A.b_2(tileRadius));

    /**
     * Reads ThemeKt.colorsLocal through composer.l and casts the result to DialogColors, so a
     * value of any other type there fails the cast.
     */
    public static DialogColors currentColors(o_2 composer) {
        composer.T(0xB1B933);
        DialogColors colors = (DialogColors) composer.l(ThemeKt.colorsLocal);
        composer.q(false);
        return colors;
    }
}
