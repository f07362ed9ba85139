// Stands in for the kotlin package's Result and lazy helpers (ResultKt, LazyKt) under the name core.Results.
package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** A Result's value boxed as a kotlin.Result object (what Java reaches as new Result(value); its constructor is private). */
    public static kotlin.Result box(Object value) {
        try {
            return (kotlin.Result) kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
