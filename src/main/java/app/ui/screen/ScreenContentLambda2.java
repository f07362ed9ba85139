/*
 * Renders one of six composable bodies, chosen by variant, from four untyped captured values whose
 * meaning depends on that variant. Each constructor maps its arguments onto first to fourth
 * differently, and e casts them back to the types its case expects, so a value placed in the wrong
 * slot fails with ClassCastException at render time. Cases 0 and 3 build their nodes step by step
 * through the composer. Cases 1 and 2 keep a callback in the composer before calling a route
 * toggle or u1.a_2.a. Case 4 and the default hand a list to the node grid's row (L2.p0_2.c, GridRow).
 */
package app.ui.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.compose.ComposeHelpers;
import app.connection.ui.RouteComposables;
import app.connection.ui.StateSetterLambda;
import app.proxy.ProxyGroupPanel;
import app.proxy.ProxyGroups;
import app.proxy.NodeLane;
import app.proxy.ProxyRow;
import app.proxy.ProxyScreenKt;
import app.route.RouteLambda;
import app.settings.theme.DialogColors;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContentLambda2 implements f3.e_2 {
    // Selects which composable body this instance renders.
    public final int variant;
    /**
     * Trailing content in case 0, a Boolean state in case 1, a list state in case 2, and the
     * ProxyGroupPanel in case 3, case 4 and the default.
     */
    public final Object first;
    /**
     * The options list in case 0, a list that must be non-empty in case 1, DialogColors in case 2,
     * the name in case 3, and the list given to the grid row in case 4 and the default.
     */
    public final Object second;
    /**
     * The selected option in case 0, a state whose value is compared with "route" in case 1, a
     * T.t_2 in case 2, and the tag or a string passed to NodeLane otherwise.
     */
    public final Object third;
    /**
     * onSelect in case 0, a Boolean state in case 1, a state in case 2, DialogColors in case 3, a
     * String in case 4 and a ProxyRow in the default case.
     */
    public final Object fourth;

    /**
     * Stores the arguments in parameter order. NavyBandContent reaches this overload for variant 0
     * because its first argument is an f3.e_2, not a List.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always yields variant 3, but the argument order differs from the field order: the tag goes
     * to third, the panel to first and the name to second, which is where case 3 reads them back.
     */
    public ScreenContentLambda2(String tag, ProxyGroupPanel panel, String name, DialogColors colors) {
        variant = 3;
        third = tag;
        first = panel;
        second = name;
        fourth = colors;
    }

    /**
     * Puts the list into second, the slot that case 1, case 4 and the default read as a list,
     * while first, third and fourth keep their positions.
     */
    public ScreenContentLambda2(List items, Object first, Object third, Object fourth, int variant) {
        this.variant = variant;
        second = items;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        // Every case starts with the same skip test: when (changed & 3) == 2 and composer.y() is
        // true, only composer.O() runs. For example, changed 2 or 6 can skip, while 0, 1 or 3
        // always render. Any variant above 4 falls to the default case.
        switch (this.variant) {
            case 0:
                {
                    J.o_2 composer = (J.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // The outer node's modifier comes from b_2.c with 1.0F, and its measure
                        // policy comes from t.d0_2.a with V.c_2.o as the vertical alignment and
                        // flags 48.
                        V.p_2 modifier = androidx.compose.foundation.layout.b_2.c(V.m_2.a, 1.0F);
                        V.g_2 verticalAlignment = V.c_2.o;
                        f3.e_2 content = (f3.e_2) first;
                        List options = (List) this.second;
                        String selected = (String) third;
                        f3.c_2 onSelect = (f3.c_2) fourth;
                        t.f0_2 rowPolicy = t.d0_2.a(t.j_2.a, verticalAlignment, composer, 48);
                        // Each node follows the same fixed order: read composer.P and the local
                        // map, materialize the modifier, call composer.W, then call composer.m
                        // with the constructor when composer.O is true or composer.g0 otherwise.
                        // It then sets the measure policy, locals, key hash and modifier through
                        // J.b_2.x. The inner node repeats these steps with its own values.
                        int compositeKeyHash = composer.P;
                        J.l0_2 localMap = composer.n();
                        V.p_2 materialized = V.a_2.c(composer, modifier);
                        s0.j_2.c.getClass();
                        s0.h_2 constructor = s0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        s0.g_2 setMeasurePolicy = s0.i_2.f;
                        J.b_2.x(composer, setMeasurePolicy, rowPolicy);
                        s0.g_2 setLocalMap = s0.i_2.e;
                        J.b_2.x(composer, setLocalMap, localMap);
                        s0.g_2 setKeyHash = s0.i_2.g;
                        // The key hash is written only while composer.O is true or when
                        // composer.I() returns a value different from compositeKeyHash.
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        s0.g_2 setModifier = s0.i_2.d;
                        J.b_2.x(composer, setModifier, materialized);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The inner node gets a LayoutWeightElement with weight 1.0 and fill set
                        // to true, so the option selector receives a weighted share of the outer
                        // node's space.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        q0.G_2 boxPolicy = t.n_2.d(V.c_2.e, false);
                        int boxKeyHash = composer.P;
                        J.l0_2 boxLocalMap = composer.n();
                        V.p_2 boxModifier = V.a_2.c(composer, element);
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, setMeasurePolicy, boxPolicy);
                        J.b_2.x(composer, setLocalMap, boxLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), boxKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        J.b_2.x(composer, setModifier, boxModifier);
                        // The selector is emitted inside the weighted node before the first
                        // composer.q(true). content.e runs only after that call, so the trailing
                        // content comes after the weighted node within the outer one.
                        ComposeScreens.showSelectionSheet(options, selected, onSelect, false, composer, 0, 8);
                        composer.q(true);
                        content.e(composer, 0);
                        composer.q(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    J.o_2 composer = (J.o_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    J.Z_2 fourthState = (J.Z_2) fourth;
                    J.Z_2 firstState = (J.Z_2) first;
                    if ((changed & 3) == 2 && composer.y()) {
                        composer.O();
                    } else if (Intrinsics.areEqual((String) ((J.Z_2) third).getValue(), "route") && !((List) this.second).isEmpty()) {
                        boolean firstValue = (Boolean) firstState.getValue();
                        boolean fourthValue = (Boolean) fourthState.getValue();
                        composer.T(-1633490746);
                        // The StateSetterLambda is cached in the composer. A new one is built and
                        // stored with d0 only when composer.h(firstState) reports a change or the
                        // stored value is J.k_2.a; otherwise the instance from composer.I() is
                        // reused. fourthState is not part of this check.
                        boolean stateChanged = composer.h(firstState);
                        Object callback = composer.I();
                        if (stateChanged || callback == J.k_2.a) {
                            callback = new StateSetterLambda(fourthState, firstState, 2);
                            composer.d0(callback);
                        }
                        f3.c_2 onChange = (f3.c_2) callback;
                        composer.q(false);
                        // routeToggle receives both Boolean values read above and the cached
                        // setter.
                        RouteComposables.sitesToggle(firstValue, fourthValue, onChange, composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    J.o_2 composer = (J.o_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    DialogColors colors = (DialogColors) this.second;
                    if ((changed & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        v.s_2 listState = (v.s_2) first;
                        composer.T(-1746271574);
                        // This uses the same caching pattern, keyed on colors only. A RouteLambda
                        // of kind 6 over third, fourth and colors is rebuilt when
                        // composer.h(colors) reports a change or the stored value is J.k_2.a.
                        boolean colorsChanged = composer.h(colors);
                        T.t_2 thirdValue = (T.t_2) third;
                        J.Z_2 state = (J.Z_2) fourth;
                        Object callback = composer.I();
                        if (colorsChanged || callback == J.k_2.a) {
                            callback = new RouteLambda(thirdValue, state, colors, 6);
                            composer.d0(callback);
                        }
                        f3.c_2 onItems = (f3.c_2) callback;
                        composer.q(false);
                        // The cached onItems and listState are passed to u1.a_2.a, and the other
                        // arguments are fixed.
                        u1.a_2.a(6, 508, composer, null, androidx.compose.foundation.layout.b_2.c, onItems, null, null, null,
                                null, listState, false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    J.o_2 composer = (J.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        V.g_2 verticalAlignment = V.c_2.o;
                        t.g_2 arrangement = t.j_2.g(6);
                        String tag = (String) third;
                        ProxyGroupPanel panel = (ProxyGroupPanel) first;
                        String name = (String) this.second;
                        DialogColors colors = (DialogColors) fourth;
                        // Unlike case 0, this node uses the plain V.m_2.a modifier, an arrangement
                        // from t.j_2.g(6) and flags 54.
                        t.f0_2 rowPolicy = t.d0_2.a(arrangement, verticalAlignment, composer, 54);
                        int compositeKeyHash = composer.P;
                        J.l0_2 localMap = composer.n();
                        V.p_2 materialized = V.a_2.c(composer, V.m_2.a);
                        s0.j_2.c.getClass();
                        s0.h_2 constructor = s0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, s0.i_2.f, rowPolicy);
                        J.b_2.x(composer, s0.i_2.e, localMap);
                        s0.g_2 setKeyHash = s0.i_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        J.b_2.x(composer, s0.i_2.d, materialized);
                        composer.T(621029300);
                        // A null tag skips the group row entirely. Otherwise Q3.c_2.y(tag)
                        // produces the list for groupRow, which gets a weight 1.0 fill element
                        // ahead of the description.
                        if (tag != null) {
                            ProxyGroups groups = panel.store;
                            List list = Q3.c_2.y(tag);
                            if (!(1.0F > 0.0)) {
                                u.a_2.a("invalid weight; must be greater than zero");
                            }
                            widgets.SizeModifiers.groupList(groups, list, new LayoutWeightElement(1.0F, true), null, false, true,
                                    composer, 196608, 24);
                        }
                        composer.q(false);
                        // describe is called on every render. The description text, colored by
                        // c0.n_2.b from 0.6F and colors.textColor, appears only when describe
                        // returns non-null.
                        String description = panel.store.describe(name);
                        composer.T(621033523);
                        if (description != null) {
                            G.j_2.a(description, null, c0.n_2.b(0.6F, colors.textColor), k0.c_2.M(12), null, null, 0L,
                                    null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    J.o_2 composer = (J.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // A kind 0 NodeLane gets the panel and two strings. R.j_2.d wraps
                        // it under a fixed key before it and second go to the grid row.
                        L2.p0_2.c((List) this.second,
                                R.j_2.d(1259005622,
                                        new NodeLane((ProxyGroupPanel) first, (String) third, (String) fourth, 0),
                                        composer),
                                composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    J.o_2 composer = (J.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // This case differs from case 4 only in its key, the lambda kind 1 and the
                        // type of fourth. A fourth that is not a ProxyRow throws
                        // ClassCastException here.
                        L2.p0_2.c((List) this.second,
                                R.j_2.d(1472682172,
                                        new NodeLane((ProxyGroupPanel) first, (String) third, (ProxyRow) fourth, 1),
                                        composer),
                                composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
