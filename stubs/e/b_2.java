// Stands in for androidx.activity's ActivityResultCallback under a short name: a is onActivityResult (also a Function1).
package e;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface b_2 extends Function1<Object, Unit> {
    void a(Object result);

    @Override
    default Unit invoke(Object result) {
        a(result);
        return Unit.INSTANCE;
    }
}
