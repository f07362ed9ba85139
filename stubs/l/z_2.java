// Stands in for Compose's ExitTransition (a plus b) under the name l.z_2.
package l;

public class z_2 {
    public z_2(Object data) {
    }

    public z_2 a(z_2 other) {
        return this;
    }
}
