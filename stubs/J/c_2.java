// Stands in for Compose's Applier under the name J.c_2: h is up() (back to the parent node).
package J;

public interface c_2 {
    void h();
}
