// Stands in for Compose's ColorModel (RGB, LAB) under the name colorspace.ModelKind.
package colorspace;

public final class ModelKind {
    public static final ModelKind RGB = new ModelKind("Rgb", 3);
    public static final ModelKind LAB = new ModelKind("Lab", 3);
    public final String name;
    public final int componentCount;

    private ModelKind(String name, int componentCount) {
        this.name = name;
        this.componentCount = componentCount;
    }

    /** ColorModel's equals (its packed form compared). */
    public static boolean isSame(ModelKind a, ModelKind b) {
        return a == b;
    }

    /** ColorModel's toString. */
    public static String describe(ModelKind model) {
        return model.name;
    }
}
