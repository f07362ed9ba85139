/*
 * Content lambda that renders one AppRouting.AppItem from values fixed at construction: the app,
 * two flags, an optional note, the theme and a Function1 that becomes AppItem's callback argument.
 * Unlike AppRowContent, it does no set lookups and remembers nothing, so every invoke passes the
 * same stored values.
 */
package app.list;

import app.contentfilter.InstalledApp;
import app.contentfilter.SearchQuery;
import app.ui.policy.AppRouting;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AppItemContent implements Function2 {
    public final InstalledApp app;
    public final boolean selected;
    public final boolean installed;
    public final String note;
    public final SearchQuery theme;
    public final Function1 content;

    public AppItemContent(InstalledApp app, boolean selected, boolean installed, String note, SearchQuery theme, Function1 content, int flags) {
        this.app = app;
        this.selected = selected;
        this.installed = installed;
        this.note = note;
        this.theme = theme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        J.o_2 composer = (J.o_2) composerArg;
        ((Integer) flagsArg).getClass();
        int i = J.b_2.A(1);
        AppRouting.AppItem(this.app, this.selected, this.installed, this.note, this.theme, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
