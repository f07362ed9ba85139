// Stands in for Compose's Paint under the name G3.D_2: x sets the filter quality, which the stand-in canvas ignores (it always filters bitmaps).
package G3;

public final class D_2 {
    public int filterQuality = 1;

    public void x(int quality) {
        this.filterQuality = quality;
    }
}
