// Stands in for Compose's SolidColor brush under the name graphics.G_2.
package graphics;

public class G_2 extends graphics.A_2 {
    public final long a;

    public G_2(long color) {
        this.a = color;
    }
}
