/*
 * Callable reference whose no-argument invoke reads the wall clock in milliseconds and returns it
 * boxed as a Long; TIME_SOURCE is the single shared instance, with arity 0.
 */
package app.failover;

public final class CurrentTimeMillis extends g3.g_2 implements f3.a_2 {
    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public static final CurrentTimeMillis TIME_SOURCE = new CurrentTimeMillis(0, B2.x_2.class, "currentTimeMillis", "currentTimeMillis()J", 1);
}
