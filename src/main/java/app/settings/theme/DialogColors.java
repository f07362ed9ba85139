/*
 * The app's colour palette: ThemeKt builds a light and a dark one, ShapeTokens.currentColors
 * reads the current one. Colours are packed Compose colour longs.
 */
package app.settings.theme;

public final class DialogColors {
    public final long textColor; // main text
    public final long textSecondary; // secondary text
    public final long mutedText; // hints and muted labels
    public final long accent; // accent blue
    public final long secondaryColor; // second accent blue
    public final long accentBackground; // pale accent fill
    public final long selectedBackground; // fill of a selected item
    public final long warning; // amber warning
    public final long highlight; // amber highlight
    public final long warnBackground; // translucent amber fill
    public final long warnText; // amber text
    public final long paused; // amber fill of a paused ring
    public final long title; // titles
    public final long contentColor; // headings and icons
    public final long surface; // surface
    public final long background; // page background
    public final long barBackground; // bar background
    public final long surfaceEmpty; // fill when nothing is chosen
    public final long cardBackground; // cards and rows
    public final long border; // border
    public final long danger; // red for errors
    public final long dangerBackground; // pale red fill
    public final long destructiveColor; // red of destructive buttons
    public final long successColor; // green success
    public final long successBackground; // translucent green fill
    public final long connected; // green when connected
    public final long onHighlight; // text on amber
    public final long shadowColor; // shadow
    public final long outline; // outline
    public final long glassBorder; // glass edge (clear in light)
    public final long dividerColor; // dividers
    public final long glassFill; // glass fill
    public final long navBackground; // tab bar background
    public final long navItem; // tab bar item
    public final long navItemSelected; // selected tab bar item
    public final long navIndicator; // tab bar indicator
    public final long chipBackground; // chip fill
    public final long fieldBackground; // text field fill
    public final long fieldBorder; // text field border
    public final long selectedText; // selected text
    public final boolean dark; // true in the dark palette
    public final long cursor; // text cursor
    public final long switchTrackOff; // switch track when off

    public DialogColors(
            long textColor, long textSecondary, long mutedText, long accent, long secondaryColor,
            long accentBackground, long selectedBackground, long warning, long highlight,
            long warnBackground, long warnText, long paused, long title, long contentColor,
            long surface, long background, long barBackground, long surfaceEmpty,
            long cardBackground, long border, long danger, long dangerBackground,
            long destructiveColor, long successColor, long successBackground, long connected,
            long onHighlight, long shadowColor, long outline, long glassBorder, long dividerColor,
            long glassFill, long navBackground, long navItem, long navItemSelected,
            long navIndicator, long chipBackground, long fieldBackground, long fieldBorder,
            long selectedText, boolean dark, long cursor, long switchTrackOff) {
        this.textColor = textColor;
        this.textSecondary = textSecondary;
        this.mutedText = mutedText;
        this.accent = accent;
        this.secondaryColor = secondaryColor;
        this.accentBackground = accentBackground;
        this.selectedBackground = selectedBackground;
        this.warning = warning;
        this.highlight = highlight;
        this.warnBackground = warnBackground;
        this.warnText = warnText;
        this.paused = paused;
        this.title = title;
        this.contentColor = contentColor;
        this.surface = surface;
        this.background = background;
        this.barBackground = barBackground;
        this.surfaceEmpty = surfaceEmpty;
        this.cardBackground = cardBackground;
        this.border = border;
        this.danger = danger;
        this.dangerBackground = dangerBackground;
        this.destructiveColor = destructiveColor;
        this.successColor = successColor;
        this.successBackground = successBackground;
        this.connected = connected;
        this.onHighlight = onHighlight;
        this.shadowColor = shadowColor;
        this.outline = outline;
        this.glassBorder = glassBorder;
        this.dividerColor = dividerColor;
        this.glassFill = glassFill;
        this.navBackground = navBackground;
        this.navItem = navItem;
        this.navItemSelected = navItemSelected;
        this.navIndicator = navIndicator;
        this.chipBackground = chipBackground;
        this.fieldBackground = fieldBackground;
        this.fieldBorder = fieldBorder;
        this.selectedText = selectedText;
        this.dark = dark;
        this.cursor = cursor;
        this.switchTrackOff = switchTrackOff;
    }
}
