/*
 * Click of a row in ScreenContentLambda's my-rules card (kind 11): hands the row's rule to the
 * editing state, which opens it for editing.
 */
package profile;

public final class ClickLambda implements f3.a_2 {
    public final int kind;
    public final Object target;
    public final J.Z_2 state;

    public ClickLambda(int kind, Object target, J.Z_2 state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(target);
        return Q2.z_2.a;
    }
}
