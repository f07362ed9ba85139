/*
 * Holds one shared reference object describing SafeHttp.fetchSubscription; the arity 5 matches the
 * five parameters in the signature string passed to g3.g_2.
 */
package app.pairing;

import app.plan.SafeHttp;

public final class FetchSubscriptionRef extends g3.g_2 implements f3.h_2 {
    public static final FetchSubscriptionRef INSTANCE = new FetchSubscriptionRef(5, SafeHttp.class, "fetchSubscription",
            "fetchSubscription(Ljava/lang/String;Ljava/lang/String;Lcom/norletor/app/shared/engine/FetchPlan;Ljava/lang/Integer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            1);

    public FetchSubscriptionRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object url, Object userAgent, Object plan, Object proxyPort, Object continuation) {
        return SafeHttp.fetchSubscription((String) url, (String) userAgent, (app.plan.FetchPlan) plan, (Integer) proxyPort, (kotlin.coroutines.Continuation) continuation);
    }
}
