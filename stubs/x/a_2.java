// Stands in for Compose's default pager nested-scroll connection under the name x.a_2 (it consumes nothing here).
package x;

public final class a_2 implements l0.a_2 {
    public final d_2 state;

    public a_2(d_2 state) {
        this.state = state;
    }
}
