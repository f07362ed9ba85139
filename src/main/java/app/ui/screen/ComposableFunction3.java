/*
 * Draws one of two small pieces of content, chosen by kind. Kind 0 emits a placeholder followed by
 * a given inner content; any other kind emits a proxy's label and detail lines. primary and
 * secondary hold the kind's inputs as Object, and color is the one colour the caller chooses. c
 * receives a content lambda, the composer and the changed bits.
 */
package app.ui.screen;

import app.proxy.UsageSummary;
import app.proxy.ProxyScreenKt;
import app.proxy.Severity;
import app.settings.theme.DialogColors;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableFunction3 implements f3.f_2 {
    public final int kind;
    public final long color;
    public final Object primary;
    public final Object secondary;

    /**
     * For kind 0, primary and secondary are the value and placeholder Strings; for other kinds,
     * they are a UsageSummary and a DialogColors.
     */
    public ComposableFunction3(Object primary, Object secondary, long color, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.color = color;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                f3.e_2 inner = (f3.e_2) p1;
                J.o_2 composer = (J.o_2) p2;
                int intValue = ((Number) p3).intValue();
                // When intValue & 6 is 0, dirty adds 4 or 2 depending on composer.j(inner);
                // otherwise intValue is used as it stands, and dirty & 0xe is later passed to
                // inner.
                int dirty = (intValue & 6) == 0 ? intValue | (composer.j(inner) ? 4 : 2) : intValue;
                if ((dirty & 0x13) == 18 && composer.y()) {
                    composer.O();
                } else {
                    V.h_2 alignment = V.c_2.h;
                    String value = (String) this.primary;
                    String placeholder = (String) this.secondary;
                    q0.G_2 boxPolicy = t.n_2.d(alignment, false);
                    int compositeKey = composer.P;
                    J.l0_2 locals = composer.n();
                    V.p_2 materialized = V.a_2.c(composer, V.m_2.a);
                    s0.h_2 nodeConstructor = s0.i_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    J.b_2.x(composer, s0.i_2.f, boxPolicy);
                    J.b_2.x(composer, s0.i_2.e, locals);
                    s0.g_2 keySetter = s0.i_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                        C2.a_2.u(compositeKey, composer, compositeKey, keySetter);
                    }
                    J.b_2.x(composer, s0.i_2.d, materialized);
                    composer.T(2095507723);
                    // The placeholder is only shown while the value is empty
                    if (value.length() == 0) {
                        // The placeholder uses size k0.c_2.M(15) and color; inner is called
                        // afterwards in every case, so the content is present whether or not the
                        // placeholder is.
                        long placeholderSize = k0.c_2.M(15);
                        G.j_2.a(placeholder, null, this.color, placeholderSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                    }
                    composer.q(false);
                    inner.e(composer, dirty & 0xe);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                J.o_2 composer2 = (J.o_2) p2;
                int intValue2 = ((Number) p3).intValue();
                DialogColors dialogColors = (DialogColors) this.secondary;
                UsageSummary proxyInfo = (UsageSummary) this.primary;
                // label is read before the skip check, so proxyInfo must be non-null even on a
                // call that draws nothing.
                String label = proxyInfo.usage;
                if ((intValue2 & 0x11) == 16 && composer2.y()) {
                    composer2.O();
                } else {
                    composer2.T(1444145524);
                    // An empty label draws nothing; otherwise Severity.Normal uses the text colour
                    // with factor 0.7, and any other severity uses color.
                    if (label.length() > 0) {
                        G.j_2.a(label, null, proxyInfo.severity == Severity.Normal ? c0.n_2.b(0.7F, dialogColors.textColor) : this.color, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    }
                    composer2.q(false);
                    String detail = proxyInfo.expiry;
                    // A null detail is skipped; an expired detail uses the danger colour and
                    // any other detail the text colour with factor 0.6, both sized from 12.
                    if (detail != null) {
                        G.j_2.a(detail, null, proxyInfo.expired ? dialogColors.danger : c0.n_2.b(0.6F, dialogColors.textColor), k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
