package app.contentfilter;

public final class ContentFilterSettingsStateCompanion {
    /**
     * Hands out the shared ContentFilterSettingsStateSerializer instance.
     */
    public final A3.a_2 serializer() {
        return ContentFilterSettingsStateSerializer.INSTANCE;
    }
}
