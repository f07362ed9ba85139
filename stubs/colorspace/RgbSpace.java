// Stands in for Compose's Rgb colour space under the name colorspace.RgbSpace: transfer is its EOTF (encoded to
// linear), oetf the inverse.
package colorspace;

public class RgbSpace extends ColorSpaceBase {
    public final TransferFunction transfer;
    public final TransferFunction oetf;

    public RgbSpace(String name, int id, TransferFunction transfer, TransferFunction oetf) {
        super(name, ModelKind.RGB, id);
        this.transfer = transfer;
        this.oetf = oetf;
    }

    @Override
    public float[] toLinearSrgb(float red, float green, float blue) {
        return new float[] {(float) transfer.apply(red), (float) transfer.apply(green), (float) transfer.apply(blue)};
    }

    @Override
    public float[] fromLinearSrgb(float red, float green, float blue) {
        return new float[] {(float) oetf.apply(red), (float) oetf.apply(green), (float) oetf.apply(blue)};
    }
}
