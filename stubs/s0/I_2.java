// Stands in for Compose's ContentDrawScope: a() draws the content (nothing here); e is the scope that holds the size under the name s0.I_2.
package s0;

public abstract class I_2 implements e0.d_2 {
    public final e0.d_2 e;

    protected I_2() {
        this.e = this;
    }

    public void a() {
    }
}
