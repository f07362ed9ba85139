// Stands in for Compose's IndicationKt (a is LocalIndication) under the name androidx.compose.foundation.d_2.
package androidx.compose.foundation;

public final class d_2 {
    public static final J.W0<Object> a = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> null);
}
