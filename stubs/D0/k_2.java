// Stands in for Compose's CacheTextLayoutInput (the key under which a text layout is cached) under the name D0.k_2: equal when the inputs are equal.
package D0;

public final class k_2 {
    public final K_2 a;

    public k_2(K_2 input) {
        this.a = input;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && a.equals(((k_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
