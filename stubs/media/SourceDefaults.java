// Stands in for the image loader's default data-source fetcher (one object).
package media;

public final class SourceDefaults {
    public static final SourceDefaults INSTANCE = new SourceDefaults();
}
