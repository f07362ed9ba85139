/*
 * Presents the clock as a zero-argument function object with one shared INSTANCE.
 */
package app.profile;

import app.contentfilter.CursorUtils;

public final class CurrentTimeMillisFunction extends g3.g_2 implements f3.a_2 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, CursorUtils.class, "currentTimeMillis", "currentTimeMillis()J", 1);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Calls System.currentTimeMillis itself rather than any CursorUtils method, and returns the
     * result boxed as a Long.
     */
    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
