/*
 * Composable lambda whose kind decides how the three Object fields are cast and what is drawn.
 * Kind 0 hands a rect, an action and content to DialogComponents2.ShowDialogContent. Kind 1 runs
 * RouteComposables.segmentPicker for a RouteViewModel, then draws a round refresh button of size 32.
 * Kind 2 draws either the lane's current member (app.ui.nodes.SizeModifiers.nodeItem) or an
 * empty-lane text. Any other kind passes the list in first to L2.p0_2.c. Each
 * branch first applies the same skip check on the low two flag bits.
 */
package app.ui.screen;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyListComposable implements f3.e_2 {
    public final int kind;
    /**
     * The types of first, second and third depend on kind; a non-null value of another type fails
     * with a ClassCastException in its branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ProxyListComposable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object e(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    J.o_2 composer = (J.o_2) o;
                    // When the low two bits are 2, e.g. flags 6, and composer.y() is true, only
                    // composer.O() is called and nothing is drawn. Flags 0 or 3 always draw.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        DialogComponents2.ShowDialogContent((b0.b_2) this.first, (f3.a_2) second, (R.d_2) third, (runtime.Composer) composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    J.o_2 composer = (J.o_2) o;
                    int changed = ((Number) o1).intValue();
                    app.route.RouteTarget target = (app.route.RouteTarget) second;
                    app.route.RouteViewModel vm = (app.route.RouteViewModel) this.first;
                    if ((changed & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        app.connection.ui.RouteComposables.segmentPicker(vm, composer, 0);
                        V.m_2 modifierCompanion = V.m_2.a;
                        V.p_2 buttonSize = androidx.compose.foundation.layout.b_2.p(modifierCompanion, 32);
                        A.d_2 circleShape = A.e_2.a;
                        // The button is enabled only when target is non-null and vm.isLoading() is false;
                        // a null target disables it whatever vm holds.
                        boolean enabled = target != null && !vm.isLoading();
                        composer.T(5004770);
                        // The click callback DeferredTask(8, vm) is rebuilt only when composer.j reports
                        // a change to vm or the empty marker comes back.
                        boolean vmChanged = composer.j(vm);
                        Object remembered = composer.I();
                        if (vmChanged || remembered == J.k_2.a) {
                            remembered = new app.shared.model.DeferredTask(8, vm);
                            composer.d0(remembered);
                        }
                        f3.a_2 onClick = (f3.a_2) remembered;
                        composer.q(false);
                        V.p_2 clickable = i3.a_2.a0(buttonSize, circleShape, enabled, onClick, 12);
                        V.h_2 center = V.c_2.i;
                        app.settings.theme.DialogColors colors = (app.settings.theme.DialogColors) third;
                        q0.G_2 boxPolicy = t.n_2.d(center, false);
                        int boxHash = composer.P;
                        J.l0_2 boxLocals = composer.n();
                        V.p_2 boxModifier = V.a_2.c(composer, clickable);
                        s0.j_2.c.getClass();
                        s0.h_2 constructor = s0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, s0.i_2.f, boxPolicy);
                        J.b_2.x(composer, s0.i_2.e, boxLocals);
                        s0.g_2 setHash = s0.i_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), boxHash)) {
                            C2.a_2.u(boxHash, composer, boxHash, setHash);
                        }
                        J.b_2.x(composer, s0.i_2.d, boxModifier);
                        X3.e_2 img = app.compose.material.LazyProviders.getFactory27();
                        long tint = colors.textColor;
                        // Uses the same condition as enabled: full alpha for an enabled button,
                        // 0.35 of colors.a otherwise. E.g. a null target dims the icon.
                        long color = c0.n_2.b(target != null && !vm.isLoading() ? 1.0F : 0.35F, tint);
                        NavComponents.IconLabel(img, null, (ui.Modifier) androidx.compose.foundation.layout.b_2.p(modifierCompanion, 16),
                                color, (runtime.Composer) composer, 384, 2);
                        composer.q(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    J.o_2 composer = (J.o_2) o;
                    int changed = ((Number) o1).intValue();
                    app.proxy.ProxyRow row = (app.proxy.ProxyRow) this.first;
                    if ((changed & 3) == 2 && composer.y()) {
                        composer.O();
                    } else if (row.current != null) {
                        composer.T(919188344);
                        app.ui.nodes.SizeModifiers.nodeItem(((app.proxy.ProxyGroupPanel) second).store, row.current, null, composer, 0, 4);
                        composer.q(false);
                    } else {
                        composer.T(919190098);
                        // The text is looked up by the key proxies.laneEmpty through Strings.translate and
                        // drawn at size 12 with colors.textColor at half alpha.
                        G.j_2.a(app.i18n.Strings.translate("proxies.laneEmpty"), null, c0.n_2.b(0.5F, ((app.settings.theme.DialogColors) third).textColor),
                                k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.q(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    J.o_2 composer = (J.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // The list in first is drawn by L2.p0_2.c with a content lambda holding
                        // second as ProxyGroupPanel and third as a String.
                        L2.p0_2.c((List) this.first, R.j_2.d(124656896, new app.proxy.PlainNodeRow((app.proxy.ProxyGroupPanel) second, (String) third),
                                composer), composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
