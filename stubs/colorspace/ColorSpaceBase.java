// Stands in for Compose's ColorSpace (name, model, id) under the name colorspace.ColorSpaceBase.
package colorspace;

public class ColorSpaceBase {
    public final String name;
    public final ModelKind model;
    public final int id;

    public ColorSpaceBase(String name, ModelKind model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ", model=" + model.name + ")";
    }
}
