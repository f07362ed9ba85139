// Stands in for Compose's EnterTransition (a plus b) under the name l.y_2.
package l;

public class y_2 {
    public y_2(Object data) {
    }

    public y_2 a(y_2 other) {
        return this;
    }
}
