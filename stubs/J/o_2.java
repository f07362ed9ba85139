// Stands in for Compose's ComposerImpl under its short name; the composer itself is androidx.compose.runtime.Composer.
package J;

public abstract class o_2 extends androidx.compose.runtime.Composer {
    protected o_2(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
