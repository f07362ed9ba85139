// Stands in for Compose's AnimatedVisibilityScope under the name visibility.VisibilityScope.
package visibility;

public interface VisibilityScope {
}
