/*
 * Chooses one of two fixed DialogColors palettes and hands it, through colorsLocal, to the
 * content. AppTheme maps ThemeMode to light or dark, reading the Android Configuration night bits
 * for System. It then passes colorsLocal.a(chosen) and a ContentWrapperLambda around content to
 * J.b_2.b, and ShapeTokens.currentColors reads colorsLocal back. Both palettes are built once in
 * the static block from ColorTokens values and opaqueColor, which gives every RGB literal a full
 * alpha byte.
 */
package app.settings.theme;

import app.ui.screen.ContentWrapperLambda;
import app.ui.screen.ProviderLambda;
import app.ui.screen.RestartLambda;

import J.W0;
import J.o_2;
import J.r0_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import graphics.A_2;
import graphics.n_2;

public abstract class ThemeKt {
    /**
     * Each palette takes 43 positional constructor arguments in the same order as darkColors, so
     * entries must stay aligned across both when one is added or moved.
     */
    public static final DialogColors lightColors;
    public static final DialogColors darkColors;

    public static final W0 colorsLocal = new W0(new ProviderLambda(6));

    static {
        // Translucent entries are built with n_2.b from a token and a fraction, for example 0.18f
        // of tertiaryColor here against 0.22f in darkColors.
        lightColors = new DialogColors(
                ColorTokens.secondaryColor,
                opaqueColor(0x332F28L),
                opaqueColor(0x6B655AL),
                opaqueColor(0x243247L),
                opaqueColor(0x33547AL),
                opaqueColor(0xBDCADDL),
                opaqueColor(0xBDCADDL),
                ColorTokens.tertiaryColor,
                ColorTokens.tertiaryColor,
                n_2.b(0.18f, ColorTokens.tertiaryColor),
                ColorTokens.tertiaryColor,
                ColorTokens.tertiaryColor,
                opaqueColor(0x1F3A5FL),
                opaqueColor(0x243247L),
                opaqueColor(0xEAECEFL),
                opaqueColor(0xEBEDF1L),
                opaqueColor(0xEBEDF1L),
                opaqueColor(0xE5E7EBL),
                opaqueColor(0xFFFFFFL),
                opaqueColor(0xC2C8D1L),
                opaqueColor(0x8A2A2AL),
                opaqueColor(0xF3E0D4L),
                opaqueColor(0x8A2A2AL),
                ColorTokens.primaryColor,
                n_2.b(0.18f, ColorTokens.primaryColor),
                ColorTokens.primaryColor,
                opaqueColor(0x1C2844L),
                n_2.b(0.08f, ColorTokens.secondaryColor),
                n_2.b(0.12f, ColorTokens.secondaryColor),
                n_2.f,
                n_2.b(0.12f, ColorTokens.secondaryColor),
                opaqueColor(0xFFFFFFL),
                opaqueColor(0xBDCADDL),
                n_2.b(0.8f, opaqueColor(0x243247L)),
                opaqueColor(0x243247L),
                ColorTokens.tertiaryColor,
                n_2.b(0.12f, opaqueColor(0x243247L)),
                opaqueColor(0xEBEDF1L),
                opaqueColor(0xBDCADDL),
                opaqueColor(0x243247L),
                false,
                opaqueColor(0x243247L),
                n_2.b(0.43f, opaqueColor(0x787880L))
        );
        // The boolean argument is true here and false in lightColors; ColorTokens values sit at
        // the same positions in both.
        darkColors = new DialogColors(
                opaqueColor(0xE5E7EBL),
                opaqueColor(0xCBD5E1L),
                opaqueColor(0x94A3B8L),
                opaqueColor(0x7DA0D0L),
                opaqueColor(0x5A7EAFL),
                opaqueColor(0x21314AL),
                opaqueColor(0x27466BL),
                ColorTokens.tertiaryColor,
                ColorTokens.tertiaryColor,
                n_2.b(0.22f, ColorTokens.tertiaryColor),
                ColorTokens.tertiaryColor,
                ColorTokens.tertiaryColor,
                opaqueColor(0xF3F4F6L),
                opaqueColor(0xF3F4F6L),
                opaqueColor(0x1E293BL),
                opaqueColor(0x131C2EL),
                opaqueColor(0x0F172AL),
                opaqueColor(0x0A1020L),
                opaqueColor(0x334155L),
                opaqueColor(0x475569L),
                opaqueColor(0xD96A6AL),
                opaqueColor(0x3E1F1FL),
                opaqueColor(0x8A2A2AL),
                ColorTokens.primaryColor,
                n_2.b(0.22f, ColorTokens.primaryColor),
                ColorTokens.primaryColor,
                opaqueColor(0x1E293BL),
                n_2.b(0.3f, opaqueColor(0x000000L)),
                n_2.b(0.22f, opaqueColor(0xFFFFFFL)),
                n_2.b(0.22f, opaqueColor(0xFFFFFFL)),
                n_2.b(0.16f, opaqueColor(0xFFFFFFL)),
                n_2.b(0.35f, opaqueColor(0L)),
                opaqueColor(0x192846L),
                opaqueColor(0x9A9FA8L),
                opaqueColor(0xFAF5E4L),
                ColorTokens.tertiaryColor,
                opaqueColor(0x303B55L),
                opaqueColor(0x303B55L),
                opaqueColor(0x4A5D80L),
                opaqueColor(0xFAF5E4L),
                true,
                opaqueColor(0xE5E7EBL),
                n_2.b(0.36f, opaqueColor(0x787880L))
        );
    }

    /**
     * Only themeMode's ordinal is checked through f; content is not, so any change bit for content
     * must already be set in changed.
     */
    public static final void AppTheme(final ThemeMode themeMode, final R.d_2 content, o_2 composer, final int changed) {
        composer.U(-480176401);
        // For example, changed 16 with f false gives 2 | 16 = 18, so the body is skipped and O()
        // runs when y() is true. Changed 0 gives 2 or 4, and neither 2 & 19 nor 4 & 19 equals 18,
        // so the body always runs.
        int dirty = (composer.f(themeMode.ordinal()) ? 4 : 2) | changed;
        if ((dirty & 19) != 18 || !composer.y()) {
            composer.T(0xC8DE952F);
            boolean dark = false;
            if (themeMode == ThemeMode.System) {
                composer.T(0x4DEE4E75);
                // uiMode & 48 keeps the UI_MODE_NIGHT_MASK bits, and 32 is UI_MODE_NIGHT_YES, so
                // both night-undefined and night-no choose the light colors.
                int nightMode = ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).uiMode & 48;
                composer.q(false);
                dark = nightMode == 32;
            } else if (themeMode == ThemeMode.Light) {
                dark = false;
            } else if (themeMode != ThemeMode.Dark) {
                // With ThemeMode's three constants this branch is not reached; a constant added
                // later would throw here until it gets its own case.
                throw new B1.c_2();
            } else {
                dark = true;
            }
            composer.q(false);
            DialogColors targetColors = dark ? darkColors : lightColors;
            // The value comes from the same colorsLocal that ShapeTokens.currentColors reads back
            // through composer.l.
            J.b_2.b(colorsLocal.a(targetColors), R.j_2.d(-1284224465, new ContentWrapperLambda(3, content), composer), composer, 56);
        } else {
            composer.O();
        }
        r0_2 scope = composer.s();
        if (scope == null) {
            return;
        }
        // When s() returns a scope, its d field gets a RestartLambda holding changed, themeMode
        // and content; a null scope stores nothing.
        scope.d = new RestartLambda(changed, 11, themeMode, content);
    }

    /**
     * ORs 0xFF000000 into the value, so 0x00A96E becomes 0xFF00A96E before A_2.d, and any top byte
     * already given is forced to all ones.
     */
    public static final long opaqueColor(long argb) {
        return A_2.d(argb | 0xFF000000L);
    }
}
