/*
 * Exposes PolicyEntry's type field as one shared property object.
 */
package app.profile;

import app.shared.model.PolicyEntry;

public final class TypePropertyReference extends g3.n_2 {
    public static final TypePropertyReference INSTANCE = new TypePropertyReference(PolicyEntry.class, "type", "getType()Ljava/lang/String;", 0);

    public TypePropertyReference(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    /**
     * Reads the field straight after a cast, so a non-PolicyEntry argument throws
     * ClassCastException.
     */
    @Override
    public final Object get(Object obj) {
        return ((PolicyEntry) obj).type;
    }
}
