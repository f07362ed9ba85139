// Stands in for Compose's Composer.Empty marker type under its short name.
package J;

public class U_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
