/*
 * Layout values of the app frame: the narrowest side panel (ScreenLambda widens a landscape panel
 * of 0.8 times the window height to it; its examples keep 320 as a valid width), and the local
 * through which DetailHeader hands the side panel's width, or null without one, to the pages.
 */
package app.ui.screen;

public final class LayoutDefaults {
    public static final float minPanelWidth = 320;

    /** The side panel width (a P0.f_2), or null when there is none. */
    public static final J.W0 LocalPanelWidth = new J.W0((kotlin.jvm.functions.Function0<Object>) () -> null);
}
