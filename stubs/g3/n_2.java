// Stands in for kotlin.jvm.internal.PropertyReference1Impl (a property reference with one receiver).
package g3;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class n_2 extends PropertyReference1Impl {
    public n_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
