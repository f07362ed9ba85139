/*
 * Kotlin-style function reference that wraps `CursorUtils.currentTimeMillis`; its `invoke` returns
 * the wall-clock time in milliseconds as a boxed `Long`, and `INSTANCE` is the single shared
 * reference, taking no arguments.
 */
package app.failover;

import app.contentfilter.CursorUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillis2 extends FunctionReferenceImpl implements Function0 {

    public static final CurrentTimeMillis2 INSTANCE = new CurrentTimeMillis2(0, CursorUtils.class, "currentTimeMillis", "currentTimeMillis()J", 1);

    public CurrentTimeMillis2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
