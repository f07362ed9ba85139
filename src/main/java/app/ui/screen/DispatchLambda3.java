/*
 * Renders one captured string through one of four text composables chosen by variant: a navigation
 * label (0), markdown (1), info text (2) or a section title (any other value). The changed
 * argument is only cast-checked, and every branch passes flags from the constant 1.
 */
package app.ui.screen;

import app.proxy.PenetrationComponentsKt;
import app.settings.components.AppUtilsKt;
import kotlin.Unit;
import functions.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;
import ui.ModifierCompanion;

public final class DispatchLambda3 implements ComposableAction {
    public final int variant;
    public final String text;

    /**
     * Any variant above 2 falls through to the section title.
     */
    public DispatchLambda3(int changedFlags, int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (this.variant) {
            case 0: {
                int flags = ComposerOps.updateChangedFlags(1);
                NavComponents.Label(this.text, composer, flags);
                break;
            }
            case 1: {
                int flags2 = ComposerOps.updateChangedFlags(1);
                // Markdown gets the bare companion modifier, so this call adds no size or padding.
                MarkdownRenderer.renderMarkdown(this.text, ModifierCompanion.INSTANCE, composer, flags2);
                break;
            }
            case 2: {
                int flags3 = ComposerOps.updateChangedFlags(1);
                PenetrationComponentsKt.InfoText(this.text);
                break;
            }
            default: {
                int flags4 = ComposerOps.updateChangedFlags(1);
                AppUtilsKt.SectionTitle(this.text, composer, flags4);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
