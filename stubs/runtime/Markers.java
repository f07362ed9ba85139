// Stands in for Compose's Composer.Empty under the name runtime.Markers.
package runtime;

public final class Markers {
    public static final EmptyValue EMPTY = ComposerEmpty.Empty;
}
