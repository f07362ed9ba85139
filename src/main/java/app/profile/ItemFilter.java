/*
 * Builds an AppData copy whose userRules list is rebuilt from filter. Kind 0 passes the list and
 * the rule through R2.m_2.p0, and any other kind through R2.m_2.r0. Both branches use the same
 * copy mask, so the two results differ only in which helper produced the rule list.
 */
package app.profile;

import app.shared.model.UserRule;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFilter implements f3.c_2 {
    public final UserRule filter;
    public final int kind;

    /**
     * Any kind other than 0 takes the r0 branch.
     */
    public ItemFilter(UserRule userRule, int i) {
        this.kind = i;
        this.filter = userRule;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0:
                AppData appData = (AppData) obj;
                Intrinsics.checkNotNullParameter(appData, "it");
                UserRule rule = this.filter;
                // Only the userRules argument (fifth position) is non-null; the rest of AppData is
                // kept.
                return AppData.copy$default(appData, null, null, null, null, R2.m_2.p0(appData.userRules, rule), null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388591);
            default:
                AppData appData2 = (AppData) obj;
                Intrinsics.checkNotNullParameter(appData2, "it");
                UserRule rule2 = this.filter;
                return AppData.copy$default(appData2, null, null, null, null, R2.m_2.r0(appData2.userRules, rule2), null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388591);
        }
    }
}
