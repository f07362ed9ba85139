// Stands in for Compose's ContentScale (and its companion's values: a is Crop) under the name q0.i_2; nothing is drawn, so a value is only its name.
package q0;

public final class i_2 {
    public static final i_2 a = new i_2("Crop");

    public final String name;

    private i_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
