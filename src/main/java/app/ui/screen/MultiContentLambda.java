/*
 * A three-argument content lambda whose variant picks what to draw. Variant 0 draws a full-size
 * background with a tap handler, 1 a route prediction entry, 2 a router status card, and any other
 * value calls a stored two-argument content. $value is cast per variant, so the variant and value
 * type chosen at construction must match, or a ClassCastException is thrown when it is drawn.
 */
package app.ui.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.compose.unit.UiHelpers;
import app.connection.ui.RouteComposables;
import app.i18n.Strings;
import app.route.PredictEntry;
import app.pairing.SyncManager;
import kotlin.jvm.internal.Intrinsics;

public final class MultiContentLambda implements f3.f_2 {
    public final int variant;
    public final Object $value;

    public MultiContentLambda(int variant, Object value) {
        this.variant = variant;
        this.$value = value;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object value = $value;
        switch (variant) {
            case 0:
                {
                    l.l_2 animatedVisibilityScope = (l.l_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    long scrimColor = DialogComposables.DisabledAlpha;
                    M1.f_2 shape = graphics.A_2.a;
                    V.p_2 modifierBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c, scrimColor, shape);
                    composer.T(5004770);
                    f3.a_2 onClick = (f3.a_2) value;
                    // The handler from I() is kept unless h(onClick) is true or the slot still
                    // holds J.k_2.a. Only then is a new TapGestureHandler(1, onClick) built and
                    // stored with d0().
                    boolean zChanged = composer.h(onClick);
                    Object next = composer.I();
                    if (zChanged || next == J.k_2.a) {
                        next = new TapGestureHandler(1, onClick);
                        composer.d0(next);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) next;
                    // Paired with the T(5004770) call above; each branch of variant 1 likewise
                    // ends with one q(false) after its own T call.
                    composer.q(false);
                    t.n_2.a(m0.y_2.a(modifierBackground, unit, handler), composer, 0);
                    return unit;
                }
            case 1:
                {
                    t.v_2 stage = (t.v_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int changed = ((Number) o2).intValue();
                    PredictEntry predictEntry = (PredictEntry) value;
                    Intrinsics.checkNotNullParameter(stage, "$this$Stage");
                    // With flags 16 and y() true, only O() is called and nothing is drawn.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // A null entry shows a dash instead of a label.
                        if (predictEntry == null) {
                            composer.T(1990719241);
                            RouteComposables.showSubtitle("\u2014", composer, 6);
                        } else {
                            String reason = predictEntry.reason;
                            composer.T(1582775936);
                            // The label key is built from the reason; for example, a reason of
                            // "direct" looks up "route.entry.direct".
                            RouteComposables.showLabel(Strings.translate("route.entry." + reason), false, 0L, composer, 0, 6);
                            // Fake-IP entries carry no meaningful address
                            if (predictEntry.address.length() > 0 && !Intrinsics.areEqual(reason, "fakeip")) {
                                RouteComposables.showCaption(predictEntry.address, true, 0L, composer, 48, 4);
                            }
                        }
                        composer.q(false);
                    }
                    return unit;
                }
            case 2:
                {
                    v.c_2 item = (v.c_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // value must be a SyncManager for this variant.
                        UiHelpers.TrafficCard((SyncManager) value);
                    }
                    return unit;
                }
            default:
                {
                    t.M_2 flowRow = (t.M_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        ((R.d_2) value).e(composer, 6);
                    }
                    return unit;
                }
        }
    }
}
