/*
 * Returns its boolean argument boxed. e() builds a new instance through j() holding the value, and
 * l() returns that value. j() always uses arity 2, whatever the constructor received.
 */
package app.core;

public final class BooleanResultFn extends W2.i_2 implements f3.e_2 {
    public boolean value;

    public BooleanResultFn(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((BooleanResultFn) j((kotlin.coroutines.Continuation) obj2, ((Boolean) obj).booleanValue())).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation con, Object obj) {
        BooleanResultFn callFunction = new BooleanResultFn(2, con);
        callFunction.value = ((Boolean) obj).booleanValue();
        return callFunction;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value);
    }
}
