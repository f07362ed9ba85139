// Stands in for Compose's PaddingValues (start, top, end, bottom) under the name layout.PaddingValues.
package layout;

public class PaddingValues extends t.Z_2 {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
