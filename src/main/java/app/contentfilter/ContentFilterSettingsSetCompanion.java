package app.contentfilter;

public final class ContentFilterSettingsSetCompanion {
    /**
     * Hands out the shared ContentFilterSettingsSetSerializer instance.
     */
    public final A3.a_2 serializer() {
        return ContentFilterSettingsSetSerializer.INSTANCE;
    }
}
