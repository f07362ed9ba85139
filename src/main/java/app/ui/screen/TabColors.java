/*
 * The colours of a dropdown or tab row (NavComponents.DropdownMenu, its measure policy and items):
 * the menu's background and border, the selection pill (primary), and the text of the selected
 * and of the other entries. NavComponents.Dropdown builds it from the current colour set.
 */
package app.ui.screen;

public final class TabColors {
    public final long background;
    public final long border;
    public final long primary;
    public final long selectedTextColor;
    public final long textColor;

    public TabColors(long background, long border, long primary, long selectedTextColor, long textColor) {
        this.background = background;
        this.border = border;
        this.primary = primary;
        this.selectedTextColor = selectedTextColor;
        this.textColor = textColor;
    }
}
