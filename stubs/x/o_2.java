// Stands in for the pager's restart lambda under the name x.o_2: it holds one call's arguments and makes the call again.
package x;

/**
 * Replays one SyncLayout call: invoke passes back every stored argument, casts its first argument
 * to J.o_2 as the composer, sets the lowest bit of the stored changed flags, ignores its second
 * argument and returns Unit.
 */
public final class o_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final d_2 state;
    private final V.p_2 modifier;
    private final t.Z_2 padding;
    private final k_2 pageSize;
    private final int extraPageCount;
    private final float spacing;
    private final V.g_2 alignment;
    private final q.g_2 fling;
    private final boolean scrollEnabled;
    private final boolean reverseLayout;
    private final l0.a_2 connection;
    private final q.l_2 snapPosition;
    private final n.m_2 overscroll;
    private final R.d_2 content;
    private final int changed;

    public o_2(d_2 state, V.p_2 modifier, t.Z_2 padding, k_2 pageSize, int extraPageCount, float spacing, V.g_2 alignment,
            q.g_2 fling, boolean scrollEnabled, boolean reverseLayout, l0.a_2 connection, q.l_2 snapPosition, n.m_2 overscroll,
            R.d_2 content, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
        this.pageSize = pageSize;
        this.extraPageCount = extraPageCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.fling = fling;
        this.scrollEnabled = scrollEnabled;
        this.reverseLayout = reverseLayout;
        this.connection = connection;
        this.snapPosition = snapPosition;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.sync.SyncSupportKt.SyncLayout(state, modifier, padding, pageSize, extraPageCount, spacing, alignment, fling, scrollEnabled,
                reverseLayout, connection, snapPosition, overscroll, content, (J.o_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
