// Stands in for the compiler's lambda class C3.f_2 (one class, a case per id): 16 maps a group index to app.collect.MatchView's match group; 7 (DialogComposables' text field IME action) clears the focus of the focus manager it holds; other ids throw.
package C3;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1, f3.c_2 {
    public final int id;
    public final Object captured;

    public f_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public Object g(Object argument) {
        return invoke(argument);
    }

    @Override
    public Object invoke(Object argument) {
        switch (id) {
            case 7:
                a0.i_2.a((a0.i_2) captured);
                return kotlin.Unit.INSTANCE;
            case 16:
                return ((app.collect.MatchView) captured).matchGroup((Integer) argument);
            default:
                throw new IllegalStateException("C3.f_2 has no case " + id);
        }
    }
}
