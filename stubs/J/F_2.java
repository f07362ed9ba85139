// Stands in for Compose's DisposableEffectScope under its short name.
package J;

public class F_2 extends androidx.compose.runtime.DisposableEffectScope {
}
