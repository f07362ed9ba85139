/*
 * Draws the selection pill for one item. It reads that item's left offset from items and its width
 * from values, converts both to pixels through the ItemMeasurer's density, and passes them with
 * the primary colour to NavComponents.PillIndicator.
 */
package app.ui.screen;

import kotlin.Unit;
import density.DensityScope;
import functions.ComposableAction;
import runtime.Composer;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders the selection indicator at the measured index.
 */
public final class ItemListLambda implements ComposableAction {
    public final q0.b0_2 text;
    public final List items;
    public final int index;
    public final ArrayList values;
    public final ChipColors colors;

    public ItemListLambda(q0.b0_2 text, List items, int index, ArrayList values, ChipColors colors) {
        this.text = text;
        this.items = items;
        this.index = index;
        this.values = values;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer $$composer = (Composer) arg1;
        // Skips when the low two flag bits are 2 and the composer is skipping, so the previous
        // output is reused.
        if ((((Number) arg2).intValue() & 3) == 2) {
            if ($$composer.getSkipping()) {
                $$composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // index must be valid for both lists, and their entries must be Numbers; otherwise get or
        // the cast throws.
        int indicatorLeft = ((Number) items.get(index)).intValue();
        int indicatorWidth = ((Number) values.get(index)).intValue();
        DensityScope densityScope = text;
        float leftPx = densityScope.toPx(indicatorLeft);
        float widthPx = densityScope.toPx(indicatorWidth);
        long primaryColor = colors.primary;
        NavComponents.PillIndicator(leftPx, widthPx, primaryColor, $$composer, 0);
        return Unit.INSTANCE;
    }
}
