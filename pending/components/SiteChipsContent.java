/*
 * The content of routeSection's animated site-chip row: kind 2 draws RouteComposables.siteChips
 * with the lookup, the site rows and the selection callback, the chips clickable while expanded.
 */
package components;

import java.util.List;

public final class SiteChipsContent implements f3.f_2 {
    private final Object routeLookup;
    private final List sites;
    private final boolean expanded;
    private final f3.c_2 onSiteSelected;
    private final int kind;

    public SiteChipsContent(Object lookup, List sites, boolean expanded, f3.c_2 onSiteSelected, int kind) {
        this.routeLookup = lookup;
        this.sites = sites;
        this.expanded = expanded;
        this.onSiteSelected = onSiteSelected;
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        if (kind != 2) {
            throw new B1.c_2();
        }
        app.connection.ui.RouteComposables.siteChips((lookup.RouteLookup) routeLookup, sites, expanded, onSiteSelected, (J.o_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
