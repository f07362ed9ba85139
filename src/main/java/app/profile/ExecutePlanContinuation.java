/*
 * Holds every working value of HttpRequest.executePlan between steps: the source, action and
 * limit, the item iterator, the request and safe limits, the parsed JSON pieces, the current plan
 * and the bridges.
 */
package app.profile;

import app.net.HttpRequest;
import app.plan.FetchPlan;
import app.plan.JsPlanBridge;

import java.util.Iterator;
import java.util.List;

public final class ExecutePlanContinuation extends W2.c_2 {
    /**
     * Set once at construction; every resumed call goes back to this same request.
     */
    public final HttpRequest request;
    public String source;
    public String action;
    public Integer limit;
    public List items;
    public Iterator iterator;
    public String name;
    public int requested;
    public int safeLimit;
    public kotlinx.serialization.json.JsonObject json;
    public kotlinx.serialization.json.JsonElement params;
    public FetchPlan plan;
    public JsPlanBridge bridge;
    public int index;
    public int count;
    public kotlinx.serialization.json.JsonElement value;
    public kotlinx.serialization.json.JsonElement element;
    public kotlinx.serialization.json.JsonObject body;
    public JsPlanBridge nextBridge;
    public Object result;
    public int label;

    public ExecutePlanContinuation(HttpRequest httpRequest, W2.c_2 continuation) {
        super(continuation);
        this.request = httpRequest;
    }

    /**
     * Re-enters executePlan with null arguments and this object. If it reports
     * COROUTINE_SUSPENDED, that marker is passed back untouched so the pause carries up to the
     * caller. Any other result is boxed as a kotlin.Result, unlike the other resumers here, which
     * return the raw value.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        Object r = request.executePlan(null, null, null, this);
        if (r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return core.Results.box(r);
    }
}
