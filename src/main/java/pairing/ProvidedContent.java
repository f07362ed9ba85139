/*
 * A page's content drawn away from where it was declared: provides again the composition locals
 * captured at the page (currentLocals) and calls the latest content (currentContent).
 */
package pairing;

import kotlin.Unit;
import function.ComposableAction;

public final class ProvidedContent implements ComposableAction {
    public final J.Z_2 currentLocals;
    public final J.Z_2 currentContent;

    public ProvidedContent(J.Z_2 currentLocals, J.Z_2 currentContent) {
        this.currentLocals = currentLocals;
        this.currentContent = currentContent;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        J.b_2.a((J.v_2)this.currentLocals.getValue(), this.currentContent.getValue(), (J.o_2)composer, 0);
        return Unit.INSTANCE;
    }
}
