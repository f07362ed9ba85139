package app.util;

import kotlin.jvm.functions.Function1;

/** Lambdas that map one value to another, told apart by kind: 17 steps from a throwable to its cause. */
public final class MapperLambda implements Function1 {
    public final int kind;

    public MapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 17:
                return ((Throwable) value).getCause();
            default:
                throw new IllegalStateException("MapperLambda kind " + kind);
        }
    }
}
