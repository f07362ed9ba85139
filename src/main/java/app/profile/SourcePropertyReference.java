/*
 * Exposes PolicyEntry's source field as one shared property object.
 */
package app.profile;

import app.shared.model.PolicyEntry;

public final class SourcePropertyReference extends g3.n_2 {
    public static final SourcePropertyReference INSTANCE = new SourcePropertyReference(PolicyEntry.class, "source", "getSource()Ljava/lang/String;", 0);

    public SourcePropertyReference(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    /**
     * Reads the field straight after a cast, so a non-PolicyEntry argument throws
     * ClassCastException.
     */
    @Override
    public final Object get(Object obj) {
        return ((PolicyEntry) obj).source;
    }
}
