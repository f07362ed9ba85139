// Stands in for Compose's org.jetbrains.compose.resources ResourceItem (a resource path) under the name X3.t_2.
package X3;

public class t_2 {
    public final String a;

    public t_2(String path) {
        this.a = path;
    }
}
