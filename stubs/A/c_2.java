// Stands in for Compose's PercentCornerSize under the name A.c_2.
package A;

public class c_2 {
    public final float a;

    public c_2(float percent) {
        this.a = percent;
    }
}
