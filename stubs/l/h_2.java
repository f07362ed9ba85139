// Stands in for Compose's a size function of a transition (kept, never run) under the name l.h_2.
package l;

public class h_2 {
    public h_2(int kind, int mask) {
    }
}
