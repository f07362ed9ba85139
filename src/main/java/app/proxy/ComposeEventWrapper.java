/*
 * Composable lambda that renders one settings row from the stored title, subtitle, enabled state
 * and two click handlers. The composer arrives as the first argument; the second is only checked
 * for null through getClass.
 */
package app.proxy;

import app.settings.DialogVisibility;

public final class ComposeEventWrapper implements f3.e_2 {
    public final String title;
    public final boolean enabled;
    public final int flags;
    public final int mask;
    public final f3.a_2 onClick;
    public final f3.a_2 onLongClick;
    public final String subtitle;

    public ComposeEventWrapper(String title, String subtitle, boolean enabled, f3.a_2 onClick, f3.a_2 onLongClick, int flags, int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the flags before J.b_2.A converts them; mask is passed through
        // unchanged.
        DialogVisibility.SettingsRow(this.title, this.subtitle, this.enabled, this.onClick, this.onLongClick, composer, J.b_2.A(this.flags | 1), this.mask);
        return kotlin.Unit.INSTANCE;
    }
}
