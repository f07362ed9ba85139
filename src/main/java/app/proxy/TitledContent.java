/*
 * Holds a title, passed through g3.i_2.e when built, and the rule set it opens (not checked).
 */
package app.proxy;

import app.shared.model.GeoRule;

public final class TitledContent {
    public final String title;
    public final GeoRule icon;

    public TitledContent(String title, GeoRule icon) {
        g3.i_2.e(title, "title");
        this.title = title;
        this.icon = icon;
    }
}
