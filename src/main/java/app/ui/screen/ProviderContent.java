/*
 * The content that ScreenLambda kind 1 composes inside its provided value: kind 0 composes the
 * composable content held in the state it is built with (nothing while the state holds none).
 */
package app.ui.screen;

public final class ProviderContent implements f3.e_2 {
    public final int kind;
    public final J.Z_2 content;

    public ProviderContent(int kind, J.Z_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        Object body = content.getValue();
        if (body != null) {
            ((kotlin.jvm.functions.Function2) body).invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
