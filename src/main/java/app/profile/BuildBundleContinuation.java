/*
 * Holds the working values of an HttpRequest.buildBundle call: the first bundle, the name, arg and
 * source strings, the auto value, the bridge and two JSON objects. The l method calls buildBundle
 * again with three nulls and this object.
 */
package app.profile;

import app.net.HttpRequest;
import app.plan.JsPlanBridge;
import app.shared.model.ClientBundle;

public final class BuildBundleContinuation extends W2.c_2 {
    public final HttpRequest request;
    public ClientBundle first;
    public String name;
    public String arg;
    public String source;
    public Object auto;
    public JsPlanBridge bridge;
    public kotlinx.serialization.json.JsonObject options;
    public kotlinx.serialization.json.JsonObject initial;
    public Object result;
    public int label;

    public BuildBundleContinuation(HttpRequest httpRequest, W2.c_2 continuation) {
        super(continuation);
        this.request = httpRequest;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return request.buildBundle(null, null, null, this);
    }
}
