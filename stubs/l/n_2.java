// Stands in for Compose's ChangeSize (of a transition) under the name l.n_2.
package l;

public class n_2 {
    public n_2(Object alignment, Object size, Object spec) {
    }
}
