/*
 * The colours of a segmented dropdown (NavComponents.DropdownMenu builds one from the current
 * DialogColors): its background and border, the sliding pill behind the current item (primary),
 * and the text of the current item and of the others.
 */
package app.ui.screen;

public final class ChipColors {
    public final long background;
    public final long border;
    public final long selectedTextColor;
    public final long primary;
    public final long textColor;

    public ChipColors(long background, long border, long selectedTextColor, long primary, long textColor) {
        this.background = background;
        this.border = border;
        this.selectedTextColor = selectedTextColor;
        this.primary = primary;
        this.textColor = textColor;
    }
}
