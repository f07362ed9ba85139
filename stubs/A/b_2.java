// Stands in for Compose's DpCornerSize under the name A.b_2.
package A;

public class b_2 {
    public final float a;

    public b_2(float size) {
        this.a = size;
    }
}
