package app.core;

import kotlin.jvm.functions.Function0;

/** Lambdas that give back a captured value, told apart by kind: 12 is the seed of a cause chain. */
public final class CaptureLambda implements Function0 {
    public final int kind;
    public final Object captured;

    public CaptureLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return captured;
            default:
                throw new IllegalStateException("CaptureLambda kind " + kind);
        }
    }
}
