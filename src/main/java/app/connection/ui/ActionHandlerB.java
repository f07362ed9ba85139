/*
 * Stores the arguments of one showStage call and replays them when invoked with a composer and an
 * Integer, then returns Unit.
 */
package app.connection.ui;

public final class ActionHandlerB implements f3.e_2 {
    public final int changed;
    public final R.d_2 colors;
    public final boolean enabled;
    public final int flags;
    public final StageStatus callback;
    public final String subtitle;
    public final StageTone settings;
    public final String title;
    public final int routeId;
    public final boolean visible;

    public ActionHandlerB(
        int i, String str, String str2, StageTone stageTone, StageStatus stageStatus, boolean z,
        boolean z2, R.d_2 content, int i2, int i3) {
        this.routeId = i;
        this.title = str;
        this.subtitle = str2;
        this.settings = stageTone;
        this.callback = stageStatus;
        this.enabled = z;
        this.visible = z2;
        this.colors = content;
        this.flags = i2;
        this.changed = i3;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj1 must be a J.o_2 and obj2 an Integer. The value of obj2 is ignored, but a null or
        // non-Integer throws before showStage runs.
        J.o_2 z = (J.o_2) obj;
        ((Integer) (obj2)).getClass();
        // flags always has its lowest bit set before it goes through J.b_2.A, while changed is
        // forwarded untouched.
        int changedFlags = J.b_2.A(this.flags | 1);

        RouteComposables.showStage(this.routeId, this.title, this.subtitle, this.settings, this.callback, this.enabled, this.visible, this.colors, z, changedFlags, this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
