package app.contentfilter;

public final class ContentFilterSettingsSetCompanion {
    /**
     * Hands out the shared ContentFilterSettingsSetSerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ContentFilterSettingsSetSerializer.INSTANCE;
    }
}
