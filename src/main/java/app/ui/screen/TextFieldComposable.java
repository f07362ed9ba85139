/*
 * Stores every argument of DialogComposables.AlertDialog (whose restart this is) together with
 * three flag words. When invoked with a Composer, it calls AlertDialog again with them, so the call can be repeated from a
 * stored ComposableAction.
 */
package app.ui.screen;

import kotlin.Unit;
import composable.DialogIcon;
import functions.Action;
import functions.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;

public final class TextFieldComposable implements ComposableAction {
    public final String title;
    public final String subtitle;
    public final Action onClick;
    public final String hint;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final Action onLongClick;
    public final String tag;
    public final Action onDismiss;
    public final boolean expanded;
    public final ComposableAction trailingContent;
    public final DialogIcon icon;
    /**
     * changedFlags and forcedFlags pass through ComposerOps.updateChangedFlags; defaultFlags
     * reaches textField unchanged.
     */
    public final int changedFlags;
    public final int forcedFlags;
    public final int defaultFlags;


    public TextFieldComposable(
            String title,
            String subtitle,
            Action onClick,
            String hint,
            boolean enabled,
            boolean selected,
            boolean checked,
            Action onLongClick,
            String tag,
            Action onDismiss,
            boolean expanded,
            ComposableAction trailingContent,
            DialogIcon icon,
            int changedFlags,
            int forcedFlags,
            int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.hint = hint;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.onLongClick = onLongClick;
        this.tag = tag;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.trailingContent = trailingContent;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Bit 0x01 is set on changedFlags before conversion. The skip tests in DialogComponents2
        // require that bit to be clear, so this call is not skipped because of it. forcedFlags is
        // converted without setting that bit.
        int forwardTo = ComposerOps.updateChangedFlags(changedFlags | 1);
        int forwardTo2 = ComposerOps.updateChangedFlags(forcedFlags);

        DialogComposables.AlertDialog(
                title,
                subtitle,
                (f3.a_2) onClick,
                hint,
                enabled,
                selected,
                checked,
                (f3.a_2) onLongClick,
                tag,
                (f3.a_2) onDismiss,
                expanded,
                (f3.e_2) trailingContent,
                (R.d_2) icon,
                composer,
                forwardTo,
                forwardTo2,
                defaultFlags
        );

        return Unit.INSTANCE;
    }
}
