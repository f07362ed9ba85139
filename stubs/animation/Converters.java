// Stands in for Compose's VectorConverters (floatConverter) under the name animation.Converters.
package animation;

public final class Converters {
    public static final Object floatConverter = m.m0_2.a;
}
