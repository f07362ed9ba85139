// Stands in for the compiler's lambda class C3.f_2 (one class, a case per id): 16 maps a group index to app.collect.MatchView's match group; other ids (7 in DialogComposables) are not written yet and throw.
package C3;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1 {
    public final int id;
    public final Object captured;

    public f_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        switch (id) {
            case 16:
                return ((app.collect.MatchView) captured).matchGroup((Integer) argument);
            default:
                throw new IllegalStateException("C3.f_2 has no case " + id);
        }
    }
}
