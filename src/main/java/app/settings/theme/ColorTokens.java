/*
 * Shared base values, each with the full alpha byte that ThemeKt.opaqueColor would OR in, built
 * without calling ThemeKt, whose static block reads them; both ThemeKt palettes reuse them.
 */
package app.settings.theme;

import graphics.A_2;

public abstract class ColorTokens {
    public static final int modeIndex = 0;
    public static final long primaryColor = A_2.d(0xFF00A96EL);
    public static final long secondaryColor = A_2.d(0xFF16140FL);
    public static final long tertiaryColor = A_2.d(0xFFF0B83FL);
    public static final long errorColor = A_2.d(0xFFF4606CL);
}
