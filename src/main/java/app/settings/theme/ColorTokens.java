/*
 * Shared base values built with ThemeKt.opaqueColor so each carries full alpha; both ThemeKt
 * palettes reuse them.
 */
package app.settings.theme;

public abstract class ColorTokens {
    public static final int modeIndex = 0;
    public static final long primaryColor = ThemeKt.opaqueColor(0x00A96EL);
    public static final long secondaryColor = ThemeKt.opaqueColor(0x16140FL);
    public static final long tertiaryColor = ThemeKt.opaqueColor(0xF0B83FL);
    public static final long errorColor = ThemeKt.opaqueColor(0xF4606CL);
}
