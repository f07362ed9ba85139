/*
 * The sites chevron's two handlers (code 0 the activation key, code 1 the click): each asks the
 * toggle callback for an animated toggle, passing TRUE as the site chips' click does
 * (ActionRunnable kind 0).
 */
package app.connection.ui;

public final class ToggleClick implements f3.a_2 {
    public final f3.c_2 onToggle;
    public final int code;

    public ToggleClick(f3.c_2 onToggle, int code) {
        this.onToggle = onToggle;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        onToggle.g(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
