// Stands in for Compose's VectorConverters (a is the Float converter) under the name m.m0_2.
package m;

public final class m0_2 {
    public static final Object a = new Object();
}
