// Stands in for Compose's Composer.Empty under the name app.compose.runtime.ComposerEmpty.
package app.compose.runtime;

public final class ComposerEmpty {
    public static final runtime.EmptyValue Empty = runtime.ComposerEmpty.Empty;
}
