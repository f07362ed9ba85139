/*
 * Fills a LazyColumn scope with the app list screen: a "mode" item first, then either one note or
 * one keyed row per app, then a "footer" item. The constructor captures all inputs once, and
 * invoke reads appsState and apps when it runs to choose the middle section. Each row is an
 * AppRowContent that gets the shared installedIds, selectedIds, query, theme and scope along with
 * its app and position.
 */
package app.list;

import app.ui.screen.EntryItems;
import app.contentfilter.InstalledApp;
import app.contentfilter.SearchQuery;
import app.i18n.Strings;
import app.pairing.SyncManager;
import app.settings.theme.DialogColors;
import app.connection.ui.EmptyStateContent;
import app.ui.common.NoteContent;
import app.ui.screen.KeyedEntry;
import app.ui.screen.ScreenContentLambda;
import J.Z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class AppListContent implements Function1 {
    public final ArrayList apps;
    public final DialogColors navigator;
    public final Z_2 filterState;
    public final Z_2 appsState;
    public final Set installedIds;
    public final Set selectedIds;
    public final String query;
    public final SearchQuery theme;
    public final SyncManager scope;

    public AppListContent(ArrayList apps, DialogColors navigator, Z_2 filterState, Z_2 appsState, Set installedIds, Set selectedIds, String query, SearchQuery theme, SyncManager scope) {
        this.apps = apps;
        this.navigator = navigator;
        this.filterState = filterState;
        this.appsState = appsState;
        this.installedIds = installedIds;
        this.selectedIds = selectedIds;
        this.query = query;
        this.theme = theme;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        v.g_2 lazyListScope = (v.g_2) obj;
        // The receiver must be non-null, because checkNotNullParameter throws otherwise; this
        // object is meant to run as the LazyColumn content lambda.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        DialogColors dialogColors = navigator;
        Z_2 state = filterState;
        ScreenContentLambda itemContent = new ScreenContentLambda(9, dialogColors, state);
        v.g_2.k(lazyListScope, "mode", new R.d_2(1099164734, itemContent, true), 2);
        // A note replaces the list while apps are loading or nothing matches.
        String message = (appsState.getValue() == null) ? Strings.translate("apps.loading") : apps.isEmpty() ? Strings.translate("conn.noMatch") : null;
        // A null appsState value is checked before the list size, so while loading the loading
        // text wins even if apps is also empty.
        if (message != null) {
            NoteContent noteContent = new NoteContent(dialogColors, message, 1);
            v.g_2.k(lazyListScope, "note", new R.d_2(-1542945789, noteContent, true), 2);
        } else {
            ArrayList appList = this.apps;
            int i = 0;
            ArrayList entries = new ArrayList(R2.o_2.V(appList, 10));
            // entries keeps the order of apps, and i counts positions from 0.
            for (Object element : appList) {
                int next = i + 1;
                if (i < 0) {
                    R2.n_2.U();
                    throw null;
                }
                InstalledApp installedApp = (InstalledApp) element;
                // Rows are keyed by packageName, and i is the row's 0-based position, so the third
                // app gets index 2, which AppRowContent compares with zero.
                entries.add(new KeyedEntry(installedApp.packageName, 0, new R.d_2(1325427599, new AppRowContent(this.installedIds, installedApp, this.selectedIds, i, this.query, this.theme, this.scope), true)));
                i = next;
            }
            // All rows are added in one call under the "apps" tag after the loop has built them.
            EntryItems.addItems(lazyListScope, "apps", entries);
        }
        // The footer is added in every case, after either the note or the rows.
        v.g_2.k(lazyListScope, "footer", new R.d_2(252951719, new EmptyStateContent(dialogColors, 6), true), 2);
        return Unit.INSTANCE;
    }
}
