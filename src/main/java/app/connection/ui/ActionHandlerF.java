/*
 * Replays one of three composables from a text, a flags value and a callback slot. The type of the
 * callback slot depends on kind, and each constructor fixes that kind.
 */
package app.connection.ui;

import app.settings.components.AppUtilsKt;

import java.util.List;

public final class ActionHandlerF implements f3.e_2 {
    public final int kind;
    public final String text;
    public final int flags;
    /**
     * Holds a List for kind 0, a StageTone for kind 1 and a Function0 for kind 2.
     */
    public final Object callback;

    public ActionHandlerF(String text, StageTone settings, int flags) {
        this.kind = 1;
        this.text = text;
        this.callback = settings;
        this.flags = flags;
    }

    public ActionHandlerF(List nodes, String id, int flags) {
        this.kind = 0;
        this.callback = nodes;
        this.text = id;
        this.flags = flags;
    }

    public ActionHandlerF(String text, f3.a_2 callback, int unused, int flags) {
        this.kind = 2;
        this.text = text;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Kinds 0 and 1 pass flags with its lowest bit set through J.b_2.A. The default branch
        // passes J.b_2.A(1) instead and hands flags over unchanged as its last argument.
        switch (this.kind) {
            case 0:
                J.o_2 z = (J.o_2) obj;
                ((Integer) obj2).getClass();
                int a = J.b_2.A(flags | 1);
                RouteComposables.showPath((List) this.callback, this.text, z, a);
                return kotlin.Unit.INSTANCE;
            case 1:
                J.o_2 H = (J.o_2) obj;
                ((Integer) obj2).intValue();
                int nOne = J.b_2.A(flags | 1);
                RouteComposables.pill(this.text, (StageTone) this.callback, H, nOne);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 and 1 lands here and needs a Function0 in callback.
            default:
                J.o_2 composer = (J.o_2) obj;
                ((Integer) obj2).getClass();
                int g = J.b_2.A(1);
                AppUtilsKt.SettingItem(this.text, (f3.a_2) this.callback, composer, g, flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
