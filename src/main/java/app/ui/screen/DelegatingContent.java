/*
 * Replays a NavComponents.DropdownMenu call with the items, key, selection callback, style, flags
 * and excluded keys captured at construction, so the menu can be composed again through a
 * two-argument callback. The second argument must be an Integer and is otherwise ignored.
 */
package app.ui.screen;

import java.util.List;
import java.util.Set;

public final class DelegatingContent implements f3.e_2 {
    public final int $$changed;
    public final int $$default;
    public final Set $excludedKeys;
    public final boolean $selected;
    public final boolean $enabled;
    public final String $key;
    public final List $items;
    public final ChipColors $shape;
    public final f3.c_2 $onSelected;

    public DelegatingContent(List list, String str, f3.c_2 onSelected, ChipColors dropdownStyle, boolean z, Set set, boolean z2, int i, int i2) {
        this.$items = list;
        this.$key = str;
        this.$onSelected = onSelected;
        this.$shape = dropdownStyle;
        this.$selected = z;
        this.$excludedKeys = set;
        this.$enabled = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).intValue();
        // Only the lowest bit of $$changed is forced on before J.b_2.A; $$default reaches
        // DropdownMenu unchanged.
        int changedFlags = J.b_2.A(this.$$changed | 1);
        NavComponents.DropdownMenu(this.$items, this.$key, this.$onSelected, this.$shape, this.$selected, this.$excludedKeys, this.$enabled, (runtime.Composer) composer, changedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
