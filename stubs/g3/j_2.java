// Stands in for kotlin.jvm.internal.Lambda (a lambda class of a given arity).
package g3;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
