/*
 * Content for a setting hint that shows the translated lockdown note only when visible is true.
 * When visible is false it emits nothing.
 */
package app.list;

import app.i18n.Strings;
import app.settings.components.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import t.g0_2;

public final class LockdownHint implements Function3 {
    public final boolean visible;

    public LockdownHint(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g0_2 settingHint = (g0_2) obj;
        J.o_2 composer1 = (J.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(settingHint, "$this$SettingHint");
        // When changed is 16 and the composer allows skipping, the earlier output is kept without
        // re-reading visible.
        if ((changed & 17) == 16 && composer1.y()) {
            composer1.O();
        } else if (visible) {
            AppUtilsKt.settingHint(Strings.translate("apps.lockdown"), null, composer1, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
