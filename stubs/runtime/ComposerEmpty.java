// Stands in for Compose's Composer.Empty under the name runtime.ComposerEmpty.
package runtime;

public final class ComposerEmpty {
    public static final EmptyValue Empty = (EmptyValue) androidx.compose.runtime.EmptyMarkers.EMPTY;
    public static final EmptyValue EMPTY = Empty;
    public static final EmptyValue INSTANCE = Empty;
    public static final EmptyValue marker = Empty;
}
