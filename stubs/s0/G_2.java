// Stands in for Compose's LayoutNode under the name s0.G_2 where only its semantics id (f) is read (autofill requests).
package s0;

public class G_2 {
    public int f;
}
