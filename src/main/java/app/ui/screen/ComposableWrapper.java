/*
 * Immutable holder that passes a single composable wrapper along as its content.
 */
package app.ui.screen;

import composable.DialogIcon;

public final class ComposableWrapper {
    public final DialogIcon content;

    public ComposableWrapper(DialogIcon content) {
        this.content = content;
    }
}
