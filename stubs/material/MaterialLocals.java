// Stands in for Compose's LocalMinimumInteractiveComponentSize under the name material.MaterialLocals.
package material;

public final class MaterialLocals {
    public static final J.W0<Object> interactiveSizeLocal = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> new P0.f_2(48f));
}
