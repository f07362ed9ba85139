// Stands in for Compose's Composer.Empty under the name app.runtime.ComposerEmpty.
package app.runtime;

public final class ComposerEmpty {
    public static final runtime.EmptyValue Empty = runtime.ComposerEmpty.Empty;
    public static final runtime.EmptyValue empty = runtime.ComposerEmpty.Empty;
}
