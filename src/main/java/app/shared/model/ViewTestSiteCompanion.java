/*
 * Supplies the shared ViewTestSiteSerializer instance for ViewTestSite.
 */
package app.shared.model;

/** Companion of [ViewTestSite]. */
public final class ViewTestSiteCompanion {

    /** Returns the serializer for [ViewTestSite]. */
    public final kotlinx.serialization.KSerializer serializer() {
        return ViewTestSiteSerializer.INSTANCE;
    }
}
