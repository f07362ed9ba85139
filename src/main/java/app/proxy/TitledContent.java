/*
 * Holds a title, passed through g3.i_2.e when built, and an icon that is not checked.
 */
package app.proxy;

import app.shared.model.RuleSetSelection;

public final class TitledContent {
    public final String title;
    public final RuleSetSelection icon;

    public TitledContent(String title, RuleSetSelection icon) {
        g3.i_2.e(title, "title");
        this.title = title;
        this.icon = icon;
    }
}
