/*
 * Continuation for IpLookup.fetchTrace: invokeSuspend saves the result, sets label's sign bit
 * to flag a resume, and calls fetchTrace again with itself and a null argument.
 */
package app.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeA extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeA(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchTrace = IpLookup.INSTANCE.fetchTrace((String) null, this);
        return fetchTrace;
    }
}
