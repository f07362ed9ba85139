/*
 * Composes one row of the app list for AppListContent. It works out the row's display values from
 * the shared id sets on each invoke, so changes to those sets show on the next composition. It
 * keeps the row's click handler in the composer between compositions.
 */
package app.list;

import app.contentfilter.InstalledApp;
import app.contentfilter.SearchQuery;
import app.pairing.SyncManager;
import app.ui.policy.AppRouting;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Set;

public final class AppRowContent implements Function2 {
    public final Set installedIds;
    public final InstalledApp app;
    public final Set selectedIds;
    public final int index;
    public final String query;
    public final SearchQuery theme;
    public final SyncManager scope;

    public AppRowContent(Set installedIds, InstalledApp app, Set selectedIds, int index, String query, SearchQuery theme, SyncManager scope) {
        this.installedIds = installedIds;
        this.app = app;
        this.selectedIds = selectedIds;
        this.index = index;
        this.query = query;
        this.theme = theme;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only the low two bits of flagsArg count, and any value other than 2 forces composition:
        // 6 & 3 = 2 allows skipping, while 7 & 3 = 3 does not.
        boolean mustCompose = (((Number) flagsArg).intValue() & 3) != 2;
        InstalledApp installedApp = this.app;
        String packageName = installedApp.packageName;
        J.o_2 composer = (J.o_2) composerArg;
        // When skipping is allowed, the row still composes if composer.y() returns false;
        // otherwise composer.O() runs instead.
        if (mustCompose || !composer.y()) {
            boolean contains = this.installedIds.contains(packageName);
            boolean isSelected = this.selectedIds.contains(packageName);
            // The query becomes the note only for an installed app that is not selected, so an app
            // that is installed and selected gets a null note.
            boolean showQuery = contains && !isSelected;
            // This is true for every row except the first, because AppListContent passes 0-based
            // positions.
            boolean hasPrevious = this.index > 0;
            String note = showQuery ? this.query : null;
            composer.T(-1633490746);
            SyncManager syncManager = this.scope;
            // Reuse the remembered click handler unless its inputs changed.
            boolean changed = composer.j(syncManager) | composer.h(installedApp);
            Object rememberedValue = composer.I();
            // A handler is also built on the first composition, when the composer holds only the
            // J.k_2.a marker.
            if (changed || rememberedValue == J.k_2.a) {
                rememberedValue = new app.profile.ActionDispatcher(23, syncManager, installedApp);
                composer.d0(rememberedValue);
            }
            composer.q(false);
            // index > 0 goes in the second argument slot and the selection flag in the third.
            AppRouting.AppItem(installedApp, hasPrevious, isSelected, note, this.theme, (Function1) rememberedValue, composer, 0);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
