/*
 * Builds the apps card in this order: title, include/exclude mode selector, hint, separator, and a
 * full-width clickable row that calls onPick. The selector is bound to SyncManager.setAppsMode.
 * The hint's extra content is the lockdown note when showHint is true. The row shows a choose
 * label that takes the spare width, the translated count and a trailing icon. The selected mode is
 * read from the AppData in uiState on each composition, so the selector shows whatever appsMode
 * that state holds.
 */
package app.list;

import J.Z_2;
import J.l0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.i18n.Strings;
import app.lambdas.AppsModeReference;
import app.profile.AppData;
import app.pairing.SyncManager;
import app.settings.theme.DialogColors;
import app.settings.components.AppUtilsKt;
import app.ui.screen.NavComponents;
import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import t.d0_2;
import t.f0_2;

public final class AppsCard implements Function3 {
    public final DialogColors palette;

    public final SyncManager settings;
    public final Function0 onPick;
    public final Z_2 uiState;
    /**
     * Forwarded to LockdownHint as its visible flag.
     */
    public final boolean showHint;
    /**
     * Substituted for the "n" placeholder of the "apps.count" text.
     */
    public final int count;

    public AppsCard(DialogColors palette, SyncManager settings, Function0 onPick, Z_2 uiState, boolean showHint, int count) {
        this.palette = palette;
        this.settings = settings;
        this.onPick = onPick;
        this.uiState = uiState;
        this.showHint = showHint;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int keyHash;
        t.v_2 cardScope = (t.v_2) obj;
        J.o_2 composer1 = (J.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$ObCard");
        if ((changed & 17) == 16 && composer1.y()) {
            composer1.O();
        } else {
            G.j_2.a(Strings.translate("apps.title"), null, palette.textColor, k0.c_2.M(15), H0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 199680, 0, 131026);
            // Option keys "include" and "exclude" are what the selector passes to setAppsMode;
            // only the labels are translated.
            List list = R2.n_2.Q(new Pair[]{new Pair("include", Strings.translate("apps.include")), new Pair("exclude", Strings.translate("apps.exclude"))});
            String appsMode = ((AppData) uiState.getValue()).appsMode;
            composer1.T(5004770);
            SyncManager settings1 = this.settings;
            boolean settingsChanged = composer1.j(settings1);
            Object modeSetter = composer1.I();
            // The setter is a bound reference to settings.setAppsMode, rebuilt only when settings
            // changes or on first use, so recompositions reuse one instance.
            if (settingsChanged || modeSetter == J.k_2.a) {
                modeSetter = new AppsModeReference(1, settings1, SyncManager.class, "setAppsMode", "setAppsMode(Ljava/lang/String;)V", 0, 0, 3);
                composer1.d0(modeSetter);
            }
            g3.g_2 modeReference = (g3.g_2) modeSetter;
            composer1.q(false);
            NavComponents.Dropdown(list, appsMode, (functions.DropCallback) modeReference, false, null, false, (runtime.Composer) composer1, 0, 56);
            // The hint's content lambda is wrapped with the current showHint each composition, so
            // a change in showHint reaches the lockdown note.
            AppUtilsKt.settingHint(Strings.translate("apps.hint"), R.j_2.d(378719658, new LockdownHint(showHint), composer1), composer1, 48, 0);
            AppUtilsKt.divider(0, composer1);
            V.m_2 modifierCompanion = V.m_2.a;
            // The whole row fills the card width and runs onPick when tapped, so the label, count
            // and icon share one touch target.
            V.p_2 rowModifier = AppUtilsKt.clickable(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0f), false, null, onPick, 7);
            f0_2 rowMeasurePolicy = d0_2.a(t.j_2.a, V.c_2.o, composer1, 48);
            int compositeKey = composer1.P;
            l0_2 localMap = composer1.n();
            V.p_2 modifier = V.a_2.c(composer1, rowModifier);
            s0.j_2.c.getClass();
            s0.h_2 nodeFactory = s0.i_2.b;
            composer1.W();
            if (composer1.O) {
                composer1.m(nodeFactory);
            } else {
                composer1.g0();
            }
            J.b_2.x(composer1, s0.i_2.f, rowMeasurePolicy);
            J.b_2.x(composer1, s0.i_2.e, localMap);
            s0.g_2 keyHashSetter = s0.i_2.g;
            // The key hash is written only when inserting or when it differs from the stored
            // value; keyHash holds the same value on both branches.
            if (composer1.O || !Intrinsics.areEqual(composer1.I(), Integer.valueOf(compositeKey))) {
                keyHash = compositeKey;
                GeneralUtils.configureWithGroup(keyHash, composer1, keyHash, keyHashSetter);
            } else {
                keyHash = compositeKey;
            }
            J.b_2.x(composer1, s0.i_2.d, modifier);
            String chooseLabel = Strings.translate("apps.choose");
            long chooseColor = palette.textColor;
            long chooseSize = k0.c_2.M(15);
            if (!(1.0f > 0.0f)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill lets the label take all leftover width, pushing the count and
            // icon to the row's end.
            G.j_2.a(chooseLabel, new LayoutWeightElement(1.0f, true), chooseColor, chooseSize, H0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 199680, 0, 131024);
            G.j_2.a(Strings.format("apps.count", new Pair[]{new Pair("n", count)}), null, palette.textSecondary, k0.c_2.L(14.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 3072, 0, 131058);
            // The trailing icon is sized 18 with a leading gap of 6, tinted like the count text.
            NavComponents.IconLabel(LazyProviders.getFactory15(), null,
                    (ui.Modifier) androidx.compose.foundation.layout.b_2.p(
                    androidx.compose.foundation.layout.b_2.n(modifierCompanion, 6, 0.0f, 0.0f, 0.0f, 14), 18),
                    palette.textSecondary,
                    (runtime.Composer) composer1, 384, 2);
            // Closes the row node opened with composer.W(); nothing may be emitted after it that
            // should sit inside the row.
            composer1.q(true);
        }
        return Unit.INSTANCE;
    }
}
