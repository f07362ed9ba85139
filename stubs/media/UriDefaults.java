// Stands in for the image loader's default URI mapper (one object).
package media;

public final class UriDefaults {
    public static final UriDefaults INSTANCE = new UriDefaults();
}
