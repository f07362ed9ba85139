/*
 * Composes one entry of a lazy list as a padded box whose background is drawn by
 * PillBackgroundBuilder. The entry's ItemPosition decides extra space below it, and its index
 * within $itemEntries decides its top and bottom padding. The ProgressInfo found in the composer
 * decides whether a callback named onPlaced keeps a remembered pill offset up to date. That offset
 * state is created once per item and shared between the callback and the background builder. The
 * entry's own content is composed inside the box last.
 */
package app.ui.screen;

import app.pairing.StateSetter;
import app.settings.theme.BackdropBlur;
import app.settings.theme.DialogColors;
import app.settings.theme.ProgressInfo;
import app.settings.theme.ShapeTokens;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLayoutLambda implements f3.f_2 {
    public final ItemPosition $position;
    /**
     * Index of this entry in $itemEntries; index 0 gets full top padding.
     */
    public final int $i;
    public final KeyedEntry $pillEntry;
    /**
     * Only its R2.n_2.P value is used, to recognise the entry that gets full bottom padding.
     */
    public final ArrayList $itemEntries;

    public ItemLayoutLambda(ItemPosition itemPosition, int i, KeyedEntry keyedEntry, ArrayList arrayList) {
        this.$position = itemPosition;
        this.$i = i;
        this.$pillEntry = keyedEntry;
        this.$itemEntries = arrayList;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        v.c_2 lazyItemScope = (v.c_2) obj;
        J.o_2 composer = (J.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the low flag bits equal 16 and y() reports true, the whole body is skipped and O()
        // runs instead; any other flag value composes the item.
        if ((changed & 17) != 16 || !composer.y()) {
            DialogColors colors = ShapeTokens.currentColors(composer);
            ProgressInfo progressInfo = (ProgressInfo) composer.l(BackdropBlur.blurCache);
            composer.T(1849434622);
            Object remembered = composer.I();
            J.U_2 emptyMarker = J.k_2.a;
            // Created only on the first pass, starting at b0.a_2(0L); later passes reuse the
            // stored state, so the offset survives recomposition.
            if (remembered == emptyMarker) {
                remembered = J.b_2.t(new b0.a_2(0L));
                composer.d0(remembered);
            }
            J.Z_2 pillOffset = (J.Z_2) remembered;
            composer.q(false);
            V.p_2 modifierCompanion = V.m_2.a;
            V.p_2 fillModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0f);
            // Only a Bottom entry adds the ShapeTokens.bottomPadding modifier; Single, Top and
            // Middle entries combine with the bare modifier companion.
            V.p_2 positionModifier = fillModifier.c(this.$position == ItemPosition.Bottom ? androidx.compose.foundation.layout.b_2.f(modifierCompanion, ShapeTokens.bottomPadding, 0.0f, 2) : modifierCompanion);
            composer.T(1424153257);
            // Without ProgressInfo no callback is attached, so pillOffset keeps its initial zero
            // value and the background builder sees only that.
            if (progressInfo != null) {
                composer.T(5004770);
                Object rememberedSetter = composer.I();
                // The StateSetter is remembered the same way as the offset, so the same callback
                // instance is attached on every pass.
                if (rememberedSetter == emptyMarker) {
                    rememberedSetter = new StateSetter(pillOffset, 3);
                    composer.d0(rememberedSetter);
                }
                f3.c_2 onPlaced = (f3.c_2) rememberedSetter;
                composer.q(false);
                modifierCompanion = androidx.compose.ui.layout.a_2.b(modifierCompanion, onPlaced);
            }
            composer.q(false);
            V.p_2 combinedModifier = positionModifier.c(modifierCompanion);
            long backgroundColor = colors.background;
            // The border colour is derived from colors.border with 0.6f through c0.n_2.b,
            // while the background colour is used as given.
            long borderColor = c0.n_2.b(0.6f, colors.border);
            ItemPosition itemPosition = this.$position;
            V.p_2 drawModifier = androidx.compose.ui.draw.a_2.b(combinedModifier, new RoundedBorderDrawer(itemPosition, progressInfo, backgroundColor, borderColor, pillOffset));
            float padding = ShapeTokens.itemPadding;
            KeyedEntry keyedEntry = this.$pillEntry;
            // Only the entry whose index equals R2.n_2.P($itemEntries) gets padding below, and all
            // others get 0; a lone entry that is both first and that index gets padding above and
            // below.
            int index = this.$i;
            // First item gets full top padding, the last one full bottom padding
            V.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.m(drawModifier, padding, index == 0 ? padding : keyedEntry.spacing, padding, index == R2.n_2.P(this.$itemEntries) ? padding : 0);
            q0.G_2 measurePolicy = t.n_2.d(V.c_2.e, false);
            int compositeKeyHash = composer.P;
            J.l0_2 localMap = composer.n();
            V.p_2 materializedModifier = V.a_2.c(composer, paddedModifier);
            s0.h_2 nodeConstructor = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, measurePolicy);
            J.b_2.x(composer, s0.i_2.e, localMap);
            s0.g_2 compositeKeySetter = s0.i_2.g;
            // The composite key hash is written only when the node is new or the stored value
            // differs from composer.P, which avoids repeating the write on recomposition.
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(compositeKeyHash))) {
                C2.a_2.u(compositeKeyHash, composer, compositeKeyHash, compositeKeySetter);
            }
            J.b_2.x(composer, s0.i_2.d, materializedModifier);
            // The content is composed inside the box with changed flags 0, before q(true) ends the
            // block that started at W().
            keyedEntry.content.e(composer, 0);
            composer.q(true);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
