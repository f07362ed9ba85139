// Stands in for Compose's Rgb color space (transfer is its EOTF, encoded to linear) under the name colorspace.RgbSpace.
package colorspace;

public class RgbSpace extends ColorSpaceBase {
    public final TransferFunction transfer;

    public RgbSpace(String name, int id, TransferFunction transfer) {
        super(name, ModelKind.RGB, id);
        this.transfer = transfer;
    }
}
