// Stands in for the default factory of Compose's LocalPlatformTextInputMethodOverride under the name
// app.compose.platform.o0_2: h gives null (no interceptor).
package app.compose.platform;

public final class o0_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final o0_2 h = new o0_2();

    @Override
    public Object invoke() {
        return null;
    }
}
