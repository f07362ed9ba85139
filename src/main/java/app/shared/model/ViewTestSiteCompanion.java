/*
 * Supplies the shared ViewTestSiteSerializer instance for ViewTestSite.
 */
package app.shared.model;

/** Companion of [ViewTestSite]. */
public final class ViewTestSiteCompanion {

    /** Returns the serializer for [ViewTestSite]. */
    public final A3.a_2 serializer() {
        return ViewTestSiteSerializer.INSTANCE;
    }
}
