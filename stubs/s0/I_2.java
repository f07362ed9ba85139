// Stands in for Compose's ContentDrawScope: a() draws the content (nothing here) under the name s0.I_2.
package s0;

public interface I_2 extends e0.d_2 {
    default void a() {
    }
}
