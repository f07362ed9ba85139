/*
 * Wraps an inner composable in one padded node and draws a placeholder hint in that node while the
 * value is empty. alternateAlignment chooses V.c_2.h over V.c_2.e for the node's measure policy.
 * The inner content is invoked after the hint, inside the same node, and receives only its own
 * bits of the changed flags.
 */
package app.ui.screen;

import app.compose.ComposeHelpers;
import app.settings.theme.DialogColors;
import kotlin.jvm.internal.Intrinsics;

public final class SectionWrapper implements f3.f_2 {
    public final t.Z_2 padding;
    public final boolean alternateAlignment;
    public final String value;
    public final String placeholder;
    public final DialogColors colors;

    public SectionWrapper(t.Z_2 padding, boolean alternateAlignment, String value, String placeholder,
            DialogColors colors) {
        this.padding = padding;
        this.alternateAlignment = alternateAlignment;
        this.value = value;
        this.placeholder = placeholder;
        this.colors = colors;
    }

    @Override
    public final Object c(Object innerObject, Object composerObject, Object changedObject) {
        f3.e_2 inner = (f3.e_2) innerObject;
        J.o_2 composer = (J.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(inner, "inner");
        // When changed & 6 is 0, dirty adds 4 if composer.j(inner) reports a change and 2
        // otherwise. For example, changed 16 with no change gives 18, which matches the 0x13 test
        // and can skip; changed 0 with a change gives 4 and renders.
        int dirty = (changed & 6) == 0 ? changed | (composer.j(inner) ? 4 : 2) : changed;
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            V.p_2 modifier = androidx.compose.foundation.layout.b_2.i(V.m_2.a, padding);
            q0.G_2 boxPolicy = t.n_2.d(alternateAlignment ? V.c_2.h : V.c_2.e, false);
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
            J.b_2.x(composer, s0.i_2.f, boxPolicy);
            J.b_2.x(composer, s0.i_2.e, localMap);
            s0.g_2 setKeyHash = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            J.b_2.x(composer, s0.i_2.d, materialized);
            composer.T(1167746203);
            // The placeholder is only shown while the value is empty.
            if (value.length() == 0) {
                String hint = placeholder;
                // An empty placeholder draws nothing even when value is empty. value must be
                // non-null, since length() is called on it.
                if (hint.length() > 0) {
                    G.j_2.a(hint, null, colors.mutedText, k0.c_2.M(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131058);
                }
            }
            composer.q(false);
            // inner receives dirty & 0xe, the bits for its own parameter; for example, dirty 18
            // becomes 2.
            inner.e(composer, dirty & 0xe);
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
