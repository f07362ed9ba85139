// Stands in for Compose's Role under the name semantics.SemanticRole.
package semantics;

public class SemanticRole {
    public final int a;

    public SemanticRole(int value) {
        this.a = value;
    }
}
