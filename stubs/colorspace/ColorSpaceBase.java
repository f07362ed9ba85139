// Stands in for Compose's ColorSpace under the name colorspace.ColorSpaceBase. Conversions go through linear sRGB,
// the only connection the stand-in's spaces (sRGB and Oklab) need.
package colorspace;

public abstract class ColorSpaceBase {
    public final String name;
    public final long model;
    public final int id;

    protected ColorSpaceBase(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float[] toLinearSrgb(float first, float second, float third);

    public abstract float[] fromLinearSrgb(float red, float green, float blue);

    @Override
    public String toString() {
        return name + " (id=" + id + ", model=" + ModelKind.describe(model) + ")";
    }
}
