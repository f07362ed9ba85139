// Stands in for Compose's the outlined composite-key-hash update under the name app.compose.ComposeHelpers.
package app.compose;

public final class ComposeHelpers {
    public static void setCompositeKeyHash(int value, androidx.compose.runtime.Composer composer, int key, Object setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }
}
