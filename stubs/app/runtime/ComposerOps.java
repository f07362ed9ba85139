// Stands in for Compose's Updater.set under the name app.runtime.ComposerOps.
package app.runtime;

public final class ComposerOps {
    public static void update(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        J.b_2.x(composer, setter, value);
    }

    /** Updater.set of the composite key hash: remembers it, then sets it on the node. */
    public static void update(int value, androidx.compose.runtime.Composer composer, int key, Object setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }
}
