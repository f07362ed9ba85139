// Stands in for Compose's AnimatedVisibilityScope under the name animate.VisibilityScope.
package animate;

public interface VisibilityScope {
}
