/*
 * Continuation for IpLookup.resolveHost: invokeSuspend records the result, sets the sign bit
 * of label and calls resolveHost again with itself and a null host argument.
 */
package app.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeD extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeD(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resolveHost = IpLookup.INSTANCE.resolveHost((String) null, this);
        return resolveHost;
    }
}
