/*
 * Replays one of two list composables with captured arguments: a dropdown over items (variant 0)
 * or a proxy group list (variant 1). target, second and third hold different types per variant and
 * are cast in each branch. Both branches OR the stored changed word with 1 and pass the defaults
 * mask through unchanged.
 */
package app.ui.screen;

import app.proxy.ProxyGroups;
import app.proxy.ProxyTextStyle;
import kotlin.Unit;
import functions.ComposableAction;
import functions.DropCallback;
import runtime.Composer;
import runtime.ComposerOps;
import ui.Modifier;
import widgets.SizeModifiers;
import java.util.List;
import java.util.Set;

public final class ListLambda implements ComposableAction {
    public final int variant;
    /**
     * String selection key in variant 0, ProxyGroups in variant 1.
     */
    public final Object target;
    public final List items;
    /**
     * DropCallback in variant 0, Modifier in variant 1.
     */
    public final Object second;
    /**
     * Set in variant 0, ProxyTextStyle in variant 1.
     */
    public final Object third;
    public final boolean flag;
    public final boolean secondFlag;
    /**
     * The caller's changed word, ORed with 1 at replay so bit 0 is always set.
     */
    public final int changed;
    public final int defaults;

    public ListLambda(ProxyGroups target, List items, Modifier second, ProxyTextStyle third, boolean flag, boolean secondFlag, int changed, int defaults) {
        this.variant = 1;
        this.target = target;
        this.items = items;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ListLambda(List items, String target, DropCallback second, boolean flag, Set third, boolean secondFlag, int changed, int defaults) {
        this.variant = 0;
        this.items = items;
        this.target = target;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.target;
                DropCallback dropCallback = (DropCallback) this.second;
                Set set = (Set) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, a stored changed of 0 replays with updateChangedFlags(1), and 6
                // replays with 7.
                int flags = ComposerOps.updateChangedFlags(this.changed | 1);
                NavComponents.Dropdown(this.items, str, dropCallback, this.flag, set, this.secondFlag, composer, flags, this.defaults);
                break;
            }
            default: {
                ProxyGroups proxyGroups = (ProxyGroups) this.target;
                Modifier modifier = (Modifier) this.second;
                ProxyTextStyle proxyTextStyle = (ProxyTextStyle) this.third;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = ComposerOps.updateChangedFlags(this.changed | 1);
                // The proxy groups come first and the shared items list second, followed by
                // modifier, style and both flags in stored order.
                SizeModifiers.groupList(proxyGroups, this.items, modifier, proxyTextStyle, this.flag, this.secondFlag, composer2, flags2, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
