/*
 * Forwards its captured scope, click action and content to one of two DialogComponents2 functions,
 * chosen by variant.
 */
package app.ui.screen;

public final class ScopedSectionContent implements f3.e_2 {
    public final int variant;
    public final b0.b_2 scope;
    public final f3.a_2 onClick;
    public final R.d_2 content;

    public ScopedSectionContent(b0.b_2 scope, f3.a_2 onClick, R.d_2 content, int flags, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int variant = this.variant;
        J.o_2 composer = (J.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Variant 0 calls ShowDialog with J.b_2.A(433) as flags, and any other value calls
        // ShowDialogContent with J.b_2.A(1). The constructor's flags argument is not stored.
        switch (variant) {
            case 0: {
                int changed = J.b_2.A(433);
                DialogComponents2.ShowDialog(this.scope, this.onClick, this.content, (runtime.Composer) composer, changed);
                break;
            }
            default: {
                int changed = J.b_2.A(1);
                DialogComponents2.ShowDialogContent(this.scope, this.onClick, this.content, (runtime.Composer) composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
