// Casts a function object by a Java cast. A composable lambda (DialogIcon) is Function2, 3 and 4 at once, and
// Kotlin's cast to a function type checks one arity only (TypeIntrinsics), so Kotlin stand-ins cast through here.
package composable;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("unchecked")
public final class Fn {
    public static Function3<Object, Object, Object, Object> f3(Object f) {
        return (Function3<Object, Object, Object, Object>) f;
    }

    public static Function4<Object, Object, Object, Object, Object> f4(Object f) {
        return (Function4<Object, Object, Object, Object, Object>) f;
    }
}
