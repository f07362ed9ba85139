/*
 * Continuation that keeps the suspended state of IpLookup.findPublicIp; on resumption it
 * stores the result, flags the call as resumed, and re-enters findPublicIp with itself.
 */
package app.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeB extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeB(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object findPublicIp = IpLookup.INSTANCE.findPublicIp(this);
        return findPublicIp;
    }
}
