/*
 * Composable content that forwards settings and two callbacks to one of two settings views. The
 * mode value is fixed at construction and picks SettingsScreen or firstPage (the restart of each),
 * each called with its own value from J.b_2.A.
 */
package app.list;

import app.pairing.SyncManager;
import app.settings.components.SettingsPages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsLambda implements Function2 {
    public final SyncManager settings;

    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int mode;

    public SettingsLambda(SyncManager settings, Function0 onFirst, Function0 onSecond, int unused, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        // Any mode other than 0 takes the default branch, so 1, 2 or -1 all render firstPage.
        switch (mode) {
            case 0: {
                int i = J.b_2.A(433);
                SettingsPages.SettingsScreen(settings, onFirst, onSecond, composer, i);
                break;
            }
            default: {
                int i = J.b_2.A(1);
                SettingsPages.firstPage(settings, onFirst, onSecond, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
