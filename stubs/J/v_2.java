// Stands in for Compose's CompositionLocalContext (the locals of a composition, to provide again elsewhere) under the name J.v_2.
package J;

public class v_2 {
    public final androidx.compose.runtime.CompositionLocalMap a;

    public v_2(androidx.compose.runtime.CompositionLocalMap locals) {
        this.a = locals;
    }
}
