// Stands in for the restart lambda of Compose's Canvas under the name B.j_2 (kind 7): called with a composer and the changed flags, it composes Canvas(modifier, onDraw) again.
package B;

public final class j_2 implements f3.e_2 {
    public final int changed;
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onDraw;

    public j_2(int changed, int kind, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Object e(Object composer, Object flags) {
        androidx.compose.foundation.FoundationKt.Canvas(modifier, onDraw);
        return kotlin.Unit.INSTANCE;
    }
}
