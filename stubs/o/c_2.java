// Stands in for the right-click handler of Compose foundation's contextMenuGestures under the name o.c_2 (kind 0): given where the pointer went down (an Offset), it opens the menu there and then runs onOpenGesture.
package o;

public final class c_2 implements f3.c_2 {
    public final int kind;
    public final f3.a_2 onOpenGesture;
    public final n_2 state;

    public c_2(int kind, f3.a_2 onOpenGesture, n_2 state) {
        this.kind = kind;
        this.onOpenGesture = onOpenGesture;
        this.state = state;
    }

    @Override
    public Object g(Object offset) {
        state.a.setValue(new l_2(offset instanceof b0.a_2 ? ((b0.a_2) offset).a : 0L));
        onOpenGesture.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
