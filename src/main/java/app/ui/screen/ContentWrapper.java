/*
 * Composable content lambdas, selected by kind, over one captured object. The object is a state
 * holding composable content, a node icon, a proxy row's invalid items, a dialog wrapper, or the
 * main activity's themed app. Every branch first skips the whole group when the low two bits of
 * changed equal 2 and the composer is skipping. Otherwise it emits its content and returns Unit.
 */
package app.ui.screen;

import app.compose.material.GeneralUtils;
import app.compose.unit.UiHelpers;
import app.i18n.Strings;
import app.proxy.ProxyRow;
import app.settings.theme.ShapeTokens;
import app.shared.model.NodeIcon;
import kotlin.Unit;
import collections.CollectionUtils;
import com.norletor.app.MainActivity;
import drawing.ColorUtils;
import function.ComposableAction;
import material.TextView;
import runtime.Composer;
import runtime.MutableState2;
import views.ApplicationClass;

public final class ContentWrapper implements ComposableAction {
    public final int kind;
    public final Object node;

    public ContentWrapper(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object node = this.node;
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Reads the state's current content on every run, so replacing the stored
                // composable changes what is drawn; that content is called with changed 0.
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ComposableAction)((MutableState2)node).getValue()).invoke(composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float size;
                    // Draws the icon at 20 by 20, since size is assigned before being passed as
                    // both dimensions.
                    app.ui.icon.SizeModifiers.NodeIconView((NodeIcon)node, null, size = 20, size, composer, 3456, 2);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds "<translated prefix>: a、b" from items ["a", "b"], joining with
                    // U+3001. The text is drawn at 12 sp in the theme content color with alpha
                    // 0.5.
                    TextView.Text(GeneralUtils.concat3(Strings.translate("proxies.invalid"), ": ",
                            CollectionUtils.joinToString((Iterable)((ProxyRow)node).invalid, "\u3001", null, null, null, 62)), null,
                            ColorUtils.copyAlpha(0.5F, ShapeTokens.currentColors(composer).contentColor), UiHelpers.intToSp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131058);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hosts the captured wrapper with changed 0, without indication (the host
                    // StateActionLambda kind 2 restarts).
                    app.ui.policy.ActionHandler.withoutIndication((R.d_2)node, composer, 0);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainActivity activity = (MainActivity)node;
                    // Passes the app container into the themed root content with changed flags 8.
                    ApplicationClass.ThemedContent(activity.getAppContainer(), composer, 8);
                }
                return unit;
            }
        }
    }
}
