// Stands in for Compose's Scale (of a transition) under the name l.E_2.
package l;

public class E_2 {
    public E_2(float scale, long transformOrigin, Object spec) {
    }
}
