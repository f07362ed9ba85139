package app.contentfilter;

public final class ContentFilterSettingsStateCompanion {
    /**
     * Hands out the shared ContentFilterSettingsStateSerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ContentFilterSettingsStateSerializer.INSTANCE;
    }
}
