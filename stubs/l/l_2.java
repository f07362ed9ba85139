// Stands in for Compose's AnimatedVisibilityScope under the name l.l_2.
package l;

public interface l_2 extends androidx.compose.animation.AnimatedVisibilityScope {
}
