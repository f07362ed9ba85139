/*
 * Supplies the body of a NavyBand scope: an optional leading button followed by a search bar whose
 * trailing slot is a ScreenContentLambda2 of variant 0. The options, selected value, onSelect and
 * trailing content are stored here only to build that slot. text, onTextChange, hint, both actions
 * and count go straight to SearchBars.searchBar.
 */
package app.ui.screen;

import app.ui.bar.SearchBars;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NavyBandContent implements f3.f_2 {
    public final f3.a_2 leadingAction;
    public final String text;
    public final f3.c_2 onTextChange;
    public final String hint;
    public final f3.a_2 firstAction;
    public final f3.a_2 secondAction;
    public final int count;
    public final f3.e_2 trailingContent;
    public final List options;
    public final String selected;
    public final f3.c_2 onSelect;

    public NavyBandContent(f3.a_2 leadingAction, String text, f3.c_2 onTextChange, String hint, f3.a_2 firstAction,
            f3.a_2 secondAction, int count, f3.e_2 trailingContent, List options, String selected,
            f3.c_2 onSelect) {
        this.leadingAction = leadingAction;
        this.text = text;
        this.onTextChange = onTextChange;
        this.hint = hint;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.count = count;
        this.trailingContent = trailingContent;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object c(Object scopeObject, Object composerObject, Object changedObject) {
        t.g0_2 scope = (t.g0_2) scopeObject;
        J.o_2 composer = (J.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$NavyBand");
        // The skip mask here is 0x11. For example, changed 16 can skip, while 17 or 0 always
        // render.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            composer.T(-436044104);
            // A null leadingAction leaves out the button, but the composer.T and composer.q(false)
            // pair around it runs either way.
            f3.a_2 leading = leadingAction;
            if (leading != null) {
                ComposeScreens.addBackHeader(leading, composer, 0);
            }
            composer.q(false);
            f3.c_2 onSelect = this.onSelect;
            f3.e_2 trailingContent = this.trailingContent;
            List options = this.options;
            String selected = this.selected;
            // The slot is rebuilt on every render and wrapped by R.j_2.d under a fixed key.
            // ScreenContentLambda2 takes its first constructor here because trailingContent is not
            // a List.
            R.d_2 content = R.j_2.d(-642348320,
                    new ScreenContentLambda2(trailingContent, options, selected, onSelect, 0), composer);
            SearchBars.searchBar(text, onTextChange, hint, firstAction, secondAction, null, true, 0.0F, count, content,
                    composer, 806879232, 160);
        }
        return kotlin.Unit.INSTANCE;
    }
}
