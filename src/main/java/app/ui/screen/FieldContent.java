/*
 * Packs one of two composable items into an object that can later be called with only a composer
 * and a changed-flags value: a NavComponents.NavItem or an ActionHandler.KeepAliveItem. Each
 * constructor sets variant and fills the shared Object fields content and trailing with different
 * types, and e casts them back according to variant.
 */
package app.ui.screen;

import app.ui.policy.ActionHandler;

public final class FieldContent implements f3.e_2 {

    public final int variant;
    public final Object content;
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final boolean highlighted;
    public final int changed;
    public final Object trailing;
    public final f3.a_2 onClick;

    /**
     * Variant 0: content holds the icon and trailing holds the modifier, both cast back for
     * NavItem.
     */
    public FieldContent(X3.e_2 icon, String str, boolean selected, boolean enabled, boolean highlighted, V.p_2 modifier, f3.a_2 action, int changed) {
        this.variant = 0;
        this.content = icon;
        this.text = str;
        this.selected = selected;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.trailing = modifier;
        this.onClick = action;
        this.changed = changed;
    }

    /**
     * Variant 1: content holds the second string and trailing holds the second action; every
     * variant other than 0 takes this path.
     */
    public FieldContent(String str, String str2, boolean selected, boolean enabled, boolean highlighted, f3.a_2 action, f3.a_2 action2, int changed) {
        this.variant = 1;
        this.text = str;
        this.content = str2;
        this.selected = selected;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = action;
        this.trailing = action2;
        this.changed = changed;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        int i;
        Object contentValue = this.content;
        Object trailingValue = this.trailing;
        String str = this.text;
        boolean isSelected = this.selected;
        boolean isEnabled = this.enabled;
        boolean isHighlighted = this.highlighted;
        switch (this.variant) {
            case 0:
                final J.o_2 composer = (J.o_2) composerArg;
                ((Number) changedArg).intValue();
                // The incoming flags are only unboxed, and the stored changed value with bit 0 set
                // goes to J.b_2.A; for example, 4 becomes 5.
                i = J.b_2.A(this.changed | 1);
                NavComponents.NavItem((X3.e_2) contentValue, str, isSelected, isEnabled, isHighlighted, (ui.Modifier) trailingValue, this.onClick, (runtime.Composer) composer, i);
                break;
            default:
                final J.o_2 composer2 = (J.o_2) composerArg;
                ((Number) changedArg).intValue();
                i = J.b_2.A(this.changed | 1);
                ActionHandler.KeepAliveItem(str, (String) contentValue, isSelected, isEnabled, isHighlighted, this.onClick, (f3.a_2) trailingValue, composer2, i);
        }
        return kotlin.Unit.INSTANCE;
    }
}
