/*
 * The restart of RouteComposables.stageHeader: calls it again with the arguments it was first
 * called with.
 */
package components;

import app.connection.ui.StageTone;

public final class StageHeaderRestart implements f3.e_2 {
    private final X3.e_2 icon;
    private final String title;
    private final String subtitle;
    private final String pillText;
    private final StageTone tone;
    private final boolean loading;
    private final f3.e_2 trailing;
    private final int changed;
    private final int defaults;

    public StageHeaderRestart(X3.e_2 icon, String title, String subtitle, String pillText, StageTone tone, boolean loading, f3.e_2 trailing,
            int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.pillText = pillText;
        this.tone = tone;
        this.loading = loading;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        app.connection.ui.RouteComposables.stageHeader(icon, title, subtitle, pillText, tone, loading, trailing, (J.o_2) composer,
                J.b_2.A(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
