/*
 * Serves as a four-argument callback with two behaviors chosen by kind: kind 0 draws the rule row
 * at an index from a list of RuleEntry values, and any other kind passes left, top, right and
 * bottom bounds to the Android AutofillManager. Both stored objects are untyped and are cast
 * according to kind, so a caller must pair kind with matching objects.
 */
package app.router.ui;

import B.r0_2;
import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import app.shared.model.ClientBundle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import s0.G_2;

// kind 0 renders one rule row of the lazy list; any other kind requests autofill for the given bounds.
public final class ItemOrAutofillLambda extends Lambda implements Function4 {
    public final int kind;
    /**
     * For kind 0 a List of RuleEntry; for other kinds the W.b_2 whose Rect, manager holder and
     * view are used.
     */
    public final Object items;
    /**
     * For kind 0 the ClientBundle handed to every row; for other kinds the G_2 whose f becomes the
     * autofill id.
     */
    public final Object source;

    public ItemOrAutofillLambda(int kind, Object items, Object source) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    v.c_2 lazyItemScope = (v.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    J.o_2 composer = (J.o_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // Example: changed 0 with a true h check gives dirty 4; a true f(index) adds
                    // 32, so dirty is 36, 36 & 0x93 is 0, not 146, and the row receives 36 & 0x70
                    // = 32.
                    if ((changed & 6) == 0) {
                        dirty = (composer.h(lazyItemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.f(index) ? 32 : 16;
                    }
                    if (composer.L(dirty & 1, (dirty & 0x93) != 146)) {
                        RuleEntry entry = (RuleEntry) ((List) this.items).get(index);
                        composer.T(1597290629);
                        RuleListKt.RuleRowItem((ClientBundle) this.source, index, entry, composer, dirty & 0x70);
                        composer.q(false);
                    } else {
                        composer.O();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int left = ((Number) obj).intValue();
                    int top = ((Number) obj2).intValue();
                    int right = ((Number) obj3).intValue();
                    int bottom = ((Number) obj4).intValue();
                    W.b_2 autofill = (W.b_2) this.items;
                    // The same Rect object is overwritten on each call, so the bounds passed to
                    // requestAutofill are always the latest four arguments.
                    autofill.f.set(left, top, right, bottom);
                    r0_2 managerHolder = autofill.a;
                    t0.s_2 view = autofill.c;
                    int id = ((G_2) this.source).f;
                    Rect bounds = autofill.f;
                    ((AutofillManager) managerHolder.e).requestAutofill(view, id, bounds);
                    return Unit.INSTANCE;
                }
        }
    }
}
