/*
 * Bundles twelve two-argument composable callbacks into one class. kind picks which screen or
 * component function is called, passing the two captured values, the composer from arg0, and
 * J.b_2.A applied to a per-call constant. The second argument is unboxed only so that it must be
 * an Integer; its value is not used.
 */
package app.ui.screen;

import app.core.RuleSetStore;
import app.ui.policy.ActionHandler;
import app.pairing.SyncManager;
import app.proxy.ProxyScreenKt;
import app.router.ui.RuleListKt;
import app.settings.components.AppUtilsKt;
import app.settings.theme.ThemeKt;
import app.settings.theme.ThemeMode;
import app.shared.model.BundleView;
import app.shared.model.ClientBundle;
import app.shared.model.LazyEndpoint;
import app.shared.model.Profile;
import app.compose.unit.UiHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * first and second are stored untyped and each branch casts them to its callee's types, so a kind
 * that does not match its captures fails on invoke with a ClassCastException.
 */
public final class ActionDispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatchLambda(int arity, int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Screen currentRoute = (Screen) this.first;
                Function1 navigate = (Function1) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                // TabBar, pairRow, wifiSettingsScreen and AppTheme get J.b_2.A(49), the Kotlin
                // composables (TrafficChart, StatColumn, ...) take no flags, and every other call
                // gets 1.
                NavComponents.TabBar(currentRoute, (functions.DropCallback) navigate, (runtime.Composer) it, J.b_2.A(49));
                return unit;
            }
            case 1: {
                List points = (List) this.first;
                V.p_2 modifier = (V.p_2) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                UiHelpers.TrafficChart(points, (androidx.compose.ui.Modifier) modifier);
                return unit;
            }
            case 2: {
                String markdown = (String) this.first;
                V.p_2 modifier = (V.p_2) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                MarkdownRenderer.renderMarkdown(markdown, modifier, it, J.b_2.A(1));
                return unit;
            }
            case 3: {
                ClientBundle uiRules = (ClientBundle) this.first;
                LazyEndpoint viewModel = (LazyEndpoint) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                // Kinds 3 and 4 both call into RuleListKt: the panel takes a ClientBundle and a
                // LazyEndpoint, while the icon takes a BundleView and a tag string.
                RuleListKt.RulePanel(uiRules, viewModel, it, J.b_2.A(1));
                return unit;
            }
            case 4: {
                BundleView iconOnly = (BundleView) this.first;
                String tag = (String) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                RuleListKt.RuleTypeIcon(iconOnly, tag, it, J.b_2.A(1));
                return unit;
            }
            case 5: {
                SyncManager viewModel = (SyncManager) this.first;
                Profile clientProfile = (Profile) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                // Kinds 5, 9 and 10 all capture a SyncManager first, paired respectively with a
                // Profile, a RuleSetStore and an onBack Function0.
                UiHelpers.RouterConfigList(viewModel, clientProfile);
                return unit;
            }
            case 6: {
                String label = (String) this.first;
                String value = (String) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                UiHelpers.StatColumn(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, label, value);
                return unit;
            }
            case 7: {
                Integer currentMs = (Integer) this.first;
                Function0 onTest = (Function0) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                ActionHandler.LatencyText(currentMs, (f3.a_2) onTest, it, J.b_2.A(1));
                return unit;
            }
            case 8: {
                List innerPadding = (List) this.first;
                R.d_2 onScanned = (R.d_2) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                // pairRow takes a List and an R.d_2 in that order, so the first capture must be
                // the List.
                ProxyScreenKt.pairRow(innerPadding, onScanned, it, J.b_2.A(49));
                return unit;
            }
            case 9: {
                SyncManager viewModel = (SyncManager) this.first;
                RuleSetStore context = (RuleSetStore) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                AppUtilsKt.UpdateSection(viewModel, context, it, J.b_2.A(1));
                return unit;
            }
            case 10: {
                SyncManager viewModel = (SyncManager) this.first;
                Function0 onBack = (Function0) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                UiHelpers.WifiScreen(viewModel, onBack);
                return unit;
            }
            // The default branch also catches negative kinds and any value above 10.
            default: {
                ThemeMode themeMode = (ThemeMode) this.first;
                R.d_2 darkMode = (R.d_2) this.second;
                J.o_2 it = (J.o_2) arg0;
                ((Integer) arg1).intValue();
                ThemeKt.AppTheme(themeMode, darkMode, it, J.b_2.A(49));
                return unit;
            }
        }
    }
}
