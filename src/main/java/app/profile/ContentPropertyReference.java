/*
 * Exposes PolicyEntry's content field as one shared property object.
 */
package app.profile;

import app.shared.model.PolicyEntry;

public final class ContentPropertyReference extends g3.n_2 {
    public static final ContentPropertyReference INSTANCE = new ContentPropertyReference(PolicyEntry.class, "content", "getContent()Ljava/lang/String;", 0);

    public ContentPropertyReference(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    /**
     * Reads the field straight after a cast, so a non-PolicyEntry argument throws
     * ClassCastException.
     */
    @Override
    public final Object get(Object obj) {
        return ((PolicyEntry) obj).content;
    }
}
