// Stands in for kotlin.time.Duration's plus and unaryMinus on raw duration values (Duration's own members, reached by their JVM names).
package durations;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.time.Duration;

public final class DurationMath {
    private static final Method PLUS;
    private static final Method NEGATE;

    static {
        try {
            PLUS = Duration.class.getMethod("plus-LRDsOJo", long.class, long.class);
            NEGATE = Duration.class.getMethod("unaryMinus-UwyO8pc", long.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DurationMath() {
    }

    public static long plus(long duration, long other) {
        return call(PLUS, duration, other);
    }

    public static long negate(long duration) {
        return call(NEGATE, duration);
    }

    private static long call(Method method, Object... args) {
        try {
            return (Long) method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // An Error raised inside Duration comes out here wrapped in IllegalStateException,
            // whereas a direct Duration call throws it unchanged.
            throw new IllegalStateException(cause);
        }
    }
}
