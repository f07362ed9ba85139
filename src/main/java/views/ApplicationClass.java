/*
 * The themed root of MainActivity (ContentWrapper kind 4). It collects the app data from the
 * container's store, picks the theme from its "theme" setting, and runs the root screen
 * (ScreenLambda kind 0, which takes the container and the AppData state) inside ThemeKt.AppTheme.
 * IconImage is the untinted icon that StateValueContent draws.
 */
package views;

import app.pairing.ScreenLambda;
import app.pairing.SyncManager;
import app.profile.AppData;
import app.settings.theme.ThemeKt;
import app.settings.theme.ThemeMode;

public abstract class ApplicationClass {
    public static final void ThemedContent(SyncManager container, J.o_2 composer, int changed) {
        composer.U(-1830453415);
        J.Z_2 appData = (J.Z_2) J.b_2.m(container.store.dataFlow, composer);
        String theme = ((AppData) appData.getValue()).theme;
        ThemeMode mode = "dark".equals(theme) ? ThemeMode.Dark : "light".equals(theme) ? ThemeMode.Light : ThemeMode.System;
        ThemeKt.AppTheme(mode, R.j_2.d(-1187291208, new ScreenLambda(0, container, appData), composer), composer, 48);
        composer.q(false);
    }

    /** A vector icon drawn untinted at size by size; StateValueContent draws its state's icon with it. */
    public static final void IconImage(graphics.VectorIcon icon, float size, runtime.Composer composer, int changed) {
        app.ui.screen.NavComponents.IconLabel(icon, null, androidx.compose.foundation.layout.b_2.p(androidx.compose.ui.Modifier.Companion, size), c0.n_2.g,
                composer, 0, 2);
    }
}
